// Stand-in for z4.b_2, the User Messaging Platform's ConsentForm.OnConsentFormDismissedListener.
package z4;

public interface b_2 {
    void a();
}
