// Stand-in for i2.c_2, Google Mobile Ads' OnInitializationCompleteListener.
package i2;

public interface c_2 {
    void a();
}
