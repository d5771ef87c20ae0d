// Stand-in for z4.f_2, the User Messaging Platform's OnConsentFormLoadFailureListener.
package z4;

public interface f_2 {
    void a(h_2 formError);
}
