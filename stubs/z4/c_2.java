// Stand-in for z4.c_2, the User Messaging Platform's OnConsentInfoUpdateFailureListener. The
// stand-in's request never fails, so it is never called.
package z4;

public interface c_2 {
}
