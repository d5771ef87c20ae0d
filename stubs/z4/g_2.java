// Stand-in for z4.g_2, the User Messaging Platform's OnConsentFormLoadSuccessListener.
package z4;

import q3.m_2;

public interface g_2 {
    void a(m_2 consentForm);
}
