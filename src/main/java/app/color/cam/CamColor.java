/*
 * Converts between packed ARGB colors and CAM16 appearance values: hue in degrees, chroma,
 * lightness J, a brightness value derived from J, and a/b axes. fromArgb runs the forward model.
 * It linearizes the sRGB channels, maps them to XYZ and then to CAM16 RGB, adapts and compresses
 * each channel, and combines them into opponent axes that give hue, J and chroma. fromJch computes
 * the same derived fields directly from given J, chroma and hue. Both factories use
 * ViewingConditions.DEFAULT. toArgb inverts the model under the viewing conditions it is given and
 * passes the resulting XYZ to CamColorFactory.
 */
package app.color.cam;

import android.graphics.Color;

import app.insets.CamColorFactory;

public final class CamColor {

    /**
     * Degrees; fromArgb keeps it in [0, 360), while fromJch stores whatever it is given.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Computed as 1.7·J/(0.007·J+1). For example, J=50 gives 85/1.35 ≈ 62.96.
     */
    public final float brightness;
    /**
     * aAxis and bAxis are mstar·cos(hue) and mstar·sin(hue), where mstar = 43.85965·ln(1 +
     * 0.0228·M) and M = flRoot·chroma.
     */
    public final float aAxis;
    public final float bAxis;

    public static CamColor fromArgb(int color) {

        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

        // Only the red, green and blue bytes are used, so the alpha of the input is ignored.
        float red = ColorMath.linearized(Color.red(color));
        float g = ColorMath.linearized(Color.green(color));
        float b = ColorMath.linearized(Color.blue(color));

        float[][] matrix1 = ColorMath.SRGB_TO_XYZ;
        float x = matrix1[0][0] * red + matrix1[0][1] * g + matrix1[0][2] * b;
        float y = matrix1[1][0] * red + matrix1[1][1] * g + matrix1[1][2] * b;
        float z = matrix1[2][0] * red + matrix1[2][1] * g + matrix1[2][2] * b;

        float[][] matrix2 = ColorMath.XYZ_TO_CAM16RGB;
        float rC = matrix2[0][0] * x + matrix2[0][1] * y + matrix2[0][2] * z;
        float gC = matrix2[1][0] * x + matrix2[1][1] * y + matrix2[1][2] * z;
        float bC = matrix2[2][0] * x + matrix2[2][1] * y + matrix2[2][2] * z;

        // Per-channel adaptation factors from the viewing conditions; toArgb divides by the same
        // array to undo this step.
        float[] scaledVector = viewingConditions.rgbD;
        float rD = scaledVector[0] * rC;
        float gD = scaledVector[1] * gC;
        float bD = scaledVector[2] * bC;

        float flRed = viewingConditions.fl;
        float fl = viewingConditions.fl;
        // Compression works on magnitudes; the sign is put back on the next step through signum.
        float rF = (float) Math.pow(flRed * Math.abs(rD) / 100.0, 0.42);
        float gF = (float) Math.pow(fl * Math.abs(gD) / 100.0, 0.42);
        float bF = (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);

        // This response saturates: as rF grows, rA approaches ±400 and never reaches it. toArgb
        // depends on that bound when it inverts the step.
        float rA = Math.signum(rD) * 400.0F * rF / (rF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gF / (gF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bF / (bF + 27.13F);

        // a is the red–green opponent axis and biased the yellow–blue one; hue comes from their
        // angle and chroma from their length.
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0F;
        float biased = (float) (rA + gA - 2.0 * bA) / 9.0F;

        // p2 feeds the chroma denominator, and ac is the achromatic response that drives J.
        float p2 = (20.0F * rA + 20.0F * gA + 21.0F * bA) / 20.0F;
        float ac = (40.0F * rA + 20.0F * gA + bA) / 20.0F;
        // atan2 returns values in (-180, 180], so negative angles are wrapped. For example, -30
        // becomes 330.
        float hueDegrees = (float) Math.atan2(biased, a) * 180.0F / 3.1415927F;
        if (hueDegrees < 0.0F) {
            hueDegrees += 360.0F;
        } else if (hueDegrees >= 360.0F) {
            hueDegrees -= 360.0F;
        }

        float h = hueDegrees;
        float hueRadians = 3.1415927F * hueDegrees / 180.0F;
        float qm1 = ac * viewingConditions.nbb / viewingConditions.aw;
        // J = 100·(ac·nbb/aw)^(c·z), so J is 100 exactly when ac·nbb equals aw.
        float j = (float) Math.pow(qm1, viewingConditions.c * viewingConditions.z) * 100.0F;

        // Hue below 20.14 degrees wraps around for the eccentricity factor
        float huePrime = h < 20.14 ? 360.0F + h : h;
        // cos ranges over [-1, 1], so eHue lies between 2.8 and 4.8.
        float eHue = (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8);
        float s4 = 3846.1538F;
        float t = eHue * 0.25F * s4 * viewingConditions.nc * viewingConditions.ncb
                * (float) Math.sqrt(biased * biased + a * a) / (p2 + 0.305F);

        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73);
        float cBase = alpha * (float) Math.pow(t, 0.9);
        // Chroma scales with sqrt(J/100), so a black input (J=0) always yields chroma 0.
        float c = cBase * (float) Math.sqrt(j / 100.0);
        float m = viewingConditions.flRoot * c;
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        // Argument order matches the constructor: hue, chroma, lightness, brightness, a, b.
        return new CamColor(h, c, j, 1.7F * j / (0.007F * j + 1.0F), mstar * (float) Math.cos(hueRadians), mstar * (float) Math.sin(hueRadians));
    }

    /**
     * Repeats the final steps of fromArgb from given values without range checks, so a given
     * chroma produces the same a/b axes as in the forward path.
     */
    public static CamColor fromJch(float lightness, float chroma, float hue) {

        ViewingConditions vc = ViewingConditions.DEFAULT;

        float brightness = 1.7F * lightness / (0.007F * lightness + 1.0F);

        float m = vc.flRoot * chroma;
        float logM = (float) Math.log(m * 0.0228 + 1.0);
        float aa = logM * 43.85965F;

        double hueRadians = 3.1415927F * hue / 180.0F;
        float ab = (float) Math.cos(hueRadians) * aa;
        float abt = (float) Math.sin(hueRadians) * aa;


        return new CamColor(hue, chroma, lightness, brightness, ab, abt);

    }

    /**
     * as9 and bs9 are stored as aAxis and bAxis unchanged.
     */
    public CamColor(float hue, float chroma, float lightness, float brightness, float as9, float bs9) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aAxis = as9;
        this.bAxis = bs9;

    }

    /**
     * Inverts fromArgb. Chroma and J recover the adapted opponent values, and the channel
     * compression is then undone back to XYZ.
     */
    public final int toArgb(ViewingConditions vc) {
        float p3;
        // Guards the division by sqrt(0). Zero chroma or lightness gives p1 = 0, hence gamma = 0
        // and a = b = 0, so only the achromatic term t remains.
        if (chroma != 0.0 && lightness != 0.0) {
            p3 = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            p3 = 0.0F;
        }

        // Undoes cBase = alpha·t^0.9 from the forward path by raising to 1/0.9.
        float p1 = (float) Math.pow(p3 / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.1111111111111112);
        double h3 = hue * 3.1415927F / 180.0F;

        float p5 = (25.0F / 100) * (float) (Math.cos(h3 + (float) 2.0) + 3.8);
        // Undoes J = 100·(ac·nbb/aw)^(c·z), recovering ac, which the next lines turn into t =
        // ac/nbb.
        float p2 = vc.aw * (float) Math.pow(lightness / 100.0, 1.0 / vc.c / vc.z);
        float p4 = p5 * 3846.1538F * vc.nc * vc.ncb;
        float t = p2 / vc.nbb;
        float hSin = (float) Math.sin(h3);
        float hCos = (float) Math.cos(h3);
        float gamma = 23.0F * (t + (float) 0.305) * p1 / (23.0F * p4 + 11.0F * p1 * hCos + 108.0F * p1 * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float rA = (460.0F * t + 451.0F * a + 288.0F * b) / 1403.0F;
        float gA = (460.0F * t + -891.0F * a + -261.0F * b) / 1403.0F;
        float bA = (460.0F * t + -220.0F * a + -6300.0F * b) / 1403.0F;
        // Inverse of the saturating response in fromArgb. The max clamps the case |rA| ≥ 400,
        // where the denominator would make the base negative.
        float rCBase = (float) Math.max(0.0, 27.13 * (double) Math.abs(rA) / (400.0 - (double) Math.abs(rA)));
        // The exponent is 1/0.42, undoing the forward power.
        float rC = Math.signum(rA) * (100.0F / vc.fl) * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, 27.13 * (double) Math.abs(gA) / (400.0 - (double) Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0F / vc.fl) * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, 27.13 * (double) Math.abs(bA) / (400.0 - (double) Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0F / vc.fl) * (float) Math.pow(bCBase, 2.380952380952381);
        // Dividing by rgbD reverses the adaptation scaling applied in fromArgb.
        float rF = rC / vc.rgbD[0];
        float gF = gC / vc.rgbD[1];
        float bF = bC / vc.rgbD[2];

        float[][] matrix = ColorMath.CAM16RGB_TO_XYZ;
        float x = matrix[0][0] * rF + matrix[0][1] * gF + matrix[0][2] * bF;
        float y = matrix[1][0] * rF + matrix[1][1] * gF + matrix[1][2] * bF;
        float z = matrix[2][0] * rF + matrix[2][1] * gF + matrix[2][2] * bF;

        return CamColorFactory.xyzToColor(x, y, z);
    }

}
