package app.insets;

import android.graphics.Color;

/**
 * Turns CIE XYZ (D65, white Y = 100) into an opaque sRGB color.
 */
public final class CamColorFactory {

    // The inverse of the linear sRGB to XYZ matrix, for the D65 white point {95.047, 100.0, 108.883}.
    private static final double[][] XYZ_TO_SRGB = {
            {3.24045416, -1.53713851, -0.49853141},
            {-0.96926603, 1.87601085, 0.04155602},
            {0.05564343, -0.20402591, 1.05722519}};

    public static int xyzToColor(double x, double y, double z) {
        double[][] matrix = XYZ_TO_SRGB;
        double r = (matrix[0][0] * x + matrix[0][1] * y + matrix[0][2] * z) / 100.0;
        double g = (matrix[1][0] * x + matrix[1][1] * y + matrix[1][2] * z) / 100.0;
        double b = (matrix[2][0] * x + matrix[2][1] * y + matrix[2][2] * z) / 100.0;
        return Color.rgb(encoded(r), encoded(g), encoded(b));
    }

    /**
     * Gamma-encodes a linear channel (0..1) and clamps it to 0..255, so colors outside sRGB land on
     * its edge.
     */
    private static int encoded(double linear) {
        double encoded = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055;
        return (int) Math.round(Math.max(0.0, Math.min(1.0, encoded)) * 255.0);
    }
}
