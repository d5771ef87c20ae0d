package app.color.cam;

/**
 * The CAM16 values that depend only on the viewing conditions (white point, adapting luminance,
 * background and surround), computed once so that every color conversion can reuse them.
 */
public final class ViewingConditions {

    /**
     * D65 white, an adapting luminance of 200/pi times the luminance of a mid grey (L* 50), a mid
     * grey background and an average surround (F 1.0, c 0.69, Nc 1.0), illuminant not discounted.
     */
    public static final ViewingConditions DEFAULT = make(new float[]{95.047F, 100.0F, 108.883F},
            (float) (200.0 / Math.PI * yFromLstar(50.0F) / 100.0), 50.0F, 1.0F, 0.69F, 1.0F, false);

    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    private static ViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float f, float c, float nc, boolean discountingIlluminant) {
        float[][] matrix = ColorMath.XYZ_TO_CAM16RGB;
        float rW = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2];
        float gW = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2];
        float bW = matrix[2][0] * whitePoint[0] + matrix[2][1] * whitePoint[1] + matrix[2][2] * whitePoint[2];

        // Degree of adaptation D, kept within [0, 1]; a discounted illuminant means full adaptation.
        float d = discountingIlluminant ? 1.0F
                : f * (1.0F - (1.0F / 3.6F) * (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F));
        d = Math.max(0.0F, Math.min(1.0F, d));
        float[] rgbD = {
                d * whitePoint[1] / rW + 1.0F - d,
                d * whitePoint[1] / gW + 1.0F - d,
                d * whitePoint[1] / bW + 1.0F - d};

        // Luminance adaptation factor F_L.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = k4 * adaptingLuminance + 0.1F * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);

        float n = yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48F + (float) Math.sqrt(n);
        float nbb = 0.725F / (float) Math.pow(n, 0.2);

        // The white's adapted, compressed responses give aw, so that the white has J = 100.
        float rF = (float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42);
        float gF = (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42);
        float bF = (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42);
        float rA = 400.0F * rF / (rF + 27.13F);
        float gA = 400.0F * gF / (gF + 27.13F);
        float bA = 400.0F * bF / (bF + 27.13F);
        float aw = (2.0F * rA + gA + 0.05F * bA) * nbb;

        return new ViewingConditions(n, aw, nbb, nbb, c, nc, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    /**
     * Relative luminance Y (0..100) of a CIE L* lightness.
     */
    private static float yFromLstar(float lstar) {
        // Above L* 8 the cube law holds; below it, L* is linear in Y (kappa = 24389/27).
        if (lstar > 8.0F) {
            float cubeRoot = (lstar + 16.0F) / 116.0F;
            return cubeRoot * cubeRoot * cubeRoot * 100.0F;
        }
        return lstar / (24389.0F / 27.0F) * 100.0F;
    }
}
