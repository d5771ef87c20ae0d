package app.color.cam;

/**
 * sRGB linearization and the 3x3 matrices between linear sRGB, CIE XYZ and the CAM16 cone space.
 * Linear channels and XYZ are on a 0..100 scale.
 */
public final class ColorMath {

    // Linear sRGB to XYZ, from the sRGB primaries and the D65 white point {95.047, 100.0, 108.883}.
    static final float[][] SRGB_TO_XYZ = {
            {0.41245644F, 0.35757608F, 0.18043748F},
            {0.21267285F, 0.71515216F, 0.07217499F},
            {0.01933390F, 0.11919203F, 0.95030408F}};

    static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    // The inverse of XYZ_TO_CAM16RGB.
    static final float[][] CAM16RGB_TO_XYZ = {
            {1.86206786F, -1.01125463F, 0.14918677F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.01584150F, -0.03412294F, 1.04996444F}};

    /**
     * Turns an 8-bit sRGB channel into linear light on a 0..100 scale.
     */
    static float linearized(int rgbComponent) {
        float normalized = rgbComponent / 255.0F;
        // The sRGB curve is linear near black and a 2.4 power above 0.04045.
        if (normalized <= 0.04045F) {
            return normalized / 12.92F * 100.0F;
        }
        return (float) Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0F;
    }
}
