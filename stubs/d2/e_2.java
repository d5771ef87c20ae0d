// Stand-in for d2.e_2, Google Mobile Ads' AdRequest, and d2.e_2.a_2, its Builder. A request carries
// nothing the stand-in ads read.
package d2;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
