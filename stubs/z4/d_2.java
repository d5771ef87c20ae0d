// Stand-in for z4.d_2, the User Messaging Platform's OnConsentInfoUpdateSuccessListener.
package z4;

public interface d_2 {
    void a();
}
