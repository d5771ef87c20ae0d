// Stand-in for d2.j_2, Google Mobile Ads' LoadAdError: the reason an ad failed to load.
package d2;

public class j_2 {
}
