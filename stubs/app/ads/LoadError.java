// Stand-in for app.ads.LoadError, Google Mobile Ads' LoadAdError (the same class as d2.j_2) with
// its message.
package app.ads;

import d2.j_2;

public class LoadError extends j_2 {
    public String message;
}
