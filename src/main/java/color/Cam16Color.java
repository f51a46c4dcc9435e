/*
 * Converts colors between packed ARGB integers and the CAM16 appearance model. fromArgb runs the
 * forward model under ViewingConditions.DEFAULT: it linearizes the sRGB channels, maps them to XYZ
 * and then to cone space, discounts the illuminant and compresses each cone response. From those
 * responses it derives hue, lightness J, chroma and the uniform J*, a* and b* coordinates. toArgb
 * inverts only J, chroma and hue, under whatever viewing conditions it is given, so a round trip
 * reproduces the color only when DEFAULT is passed. fromJch builds an instance straight from J,
 * chroma and hue without any RGB work.
 */
package color;

import android.graphics.Color;

import app.math.ColorMath;

import colorutils.ColorConverter;

public final class Cam16Color {
    public final float lightness;
    public final float astar;
    public final float hue;
    public final float chroma;
    public final float jstar;
    public final float bstar;

    /**
     * The parameter order (hue, chroma, lightness, ...) differs from the field order, so callers
     * must pass hue first; lightness holds J and jstar holds the UCS J*.
     */
    public Cam16Color(float hue,
                      float chroma,
                      float lightness,
                      float jstar,
                      float astar,
                      float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Reads only lightness, chroma and hue; jstar, astar and bstar are ignored, so an instance
     * whose fields disagree converts according to J, C and h.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float alpha = 0.0f;
        // Zero chroma makes alpha 0, so t, gamma, a and b are all 0 and the result is a neutral
        // gray. Zero lightness also avoids dividing by sqrt(0); ac and p2 then become 0, every
        // cone response is 0, and the result is black.
        if ((this.chroma == 0.0f) || (this.lightness == 0.0f)) {
            alpha = 0.0f;
        } else {
            alpha = this.chroma / (float)Math.sqrt(this.lightness / 100.0);
        }
        // Inverts alpha = t^0.9 * (1.64 - 0.29^n)^0.73 from fromArgb.
        float t = (float)Math.pow(alpha / Math.pow(1.64
                - Math.pow(0.29, viewingConditions.n), 0.73), 1.0 / 0.9);
        float hueRadians = this.hue * (float)Math.PI / 180.0f;
        // Unlike fromArgb, no hue below 20.14 is shifted by 360 here, which gives the same value
        // because cosine repeats every 360 degrees.
        float eHue = 0.25f * (float)(Math.cos(hueRadians + 2.0) + 3.8);
        float ac = viewingConditions.aw
                * (float)Math.pow(this.lightness / 100.0, 1.0 / viewingConditions.zFactor / viewingConditions.exponent);
        float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;

        float hSin = (float)Math.sin(hueRadians);
        float hCos = (float)Math.cos(hueRadians);

        // Solves for the scale gamma so that a = gamma*cos(h) and b = gamma*sin(h); rA, gA and bA
        // then recover the compressed cone responses from p2, a and b.
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Undo chromatic adaptation, then the illuminant discount.
        float flInverse = 100.0f / viewingConditions.fl;
        // Inverts the compression 400*x/(x + 27.13) as x = 27.13*|r|/(400 - |r|). max(0, ...)
        // turns a magnitude of 400 or more, which would make the base negative, into 0. The
        // exponent equals 1/0.42 and undoes the 0.42 power, and signum restores the sign.
        float rCBase = (float)Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * flInverse * (float)Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float)Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flInverse * (float)Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float)Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flInverse * (float)Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD reverses the per-channel multiplication done in fromArgb.
        float red = rC / rgbD[0];
        float green = gC / rgbD[1];
        float blue = bC / rgbD[2];

        float[][] cm = ColorMath.CONE_TO_XYZ;
        float[] sum = cm[0];
        float x = red * sum[0] + green * sum[1] + blue * sum[2];
        sum = cm[1];
        float y = red * sum[0] + green * sum[1] + blue * sum[2];
        sum = cm[2];
        float z = red * sum[0] + green * sum[1] + blue * sum[2];
        return ColorConverter.xyzToArgb(x, y, z);
    }

    public static Cam16Color fromArgb(int argb) {
        // Transform 8-bit to linear RGB values.
        // Transform linear RGB to XYZ.
        // Transform XYZ to cone responses.
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redL = ColorMath.linearize(Color.red(argb));
        float greenL = ColorMath.linearize(Color.green(argb));
        float blueL = ColorMath.linearize(Color.blue(argb));
        float[][] toXyz = ColorMath.RGB_TO_XYZ;
        float xS = toXyz[0][0] * redL + toXyz[0][1] * greenL + toXyz[0][2] * blueL;
        float yS = toXyz[1][0] * redL + toXyz[1][1] * greenL + toXyz[1][2] * blueL;
        float zS = toXyz[2][0] * redL + toXyz[2][1] * greenL + toXyz[2][2] * blueL;
        float[][] xyzToCone = ColorMath.XYZ_TO_CONE;
        float rS = xyzToCone[0][0] * xS + xyzToCone[0][1] * yS + xyzToCone[0][2] * zS;
        float gS = xyzToCone[1][0] * xS + xyzToCone[1][1] * yS + xyzToCone[1][2] * zS;
        float bS = xyzToCone[2][0] * xS + xyzToCone[2][1] * yS + xyzToCone[2][2] * zS;
        // Discount illuminant.
        float[] coneMatrix = viewingConditions.rgbD;
        float rD = coneMatrix[0] * rS;
        float gD = coneMatrix[1] * gS;
        float bD = coneMatrix[2] * bS;
        // Chromatic adaptation.
        float rAF = (float)Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float)Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float)Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        // Compresses each magnitude to 400*x/(x + 27.13) and keeps the input's sign; for example,
        // x = 27.13 gives 200, and the result always stays below 400 in magnitude.
        float rA = 400.0f * Math.signum(rD) * rAF / (rAF + 27.13f);
        float gA = 400.0f * Math.signum(gD) * gAF / (gAF + 27.13f);
        float bA = 400.0f * Math.signum(bD) * bAF / (bAF + 27.13f);
        // Redness-greenness.
        float a = (float)(11.0 * rA + -12.0 * gA + bA) / 11.0f;
        // Yellowness-blueness.
        float b = (float)(rA + gA - 2.0 * bA) / 9.0f;
        // Auxiliary components.
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        // Hue.
        float radians = (float)Math.atan2(b, a);
        float degrees = radians * 180.0f / (float)Math.PI;
        float hue;
        // atan2 yields -180 to 180 degrees, so a negative angle is moved up by 360; for example,
        // -90 becomes 270.
        if (degrees < 0.0f) {
            hue = degrees + 360.0f;
        } else if (degrees >= 360.0f) {
            hue = degrees - 360.0f;
        } else {
            hue = degrees;
        }
        float hueRadians = hue * (float)Math.PI / 180.0f;
        // Achromatic response to color.
        float ac = p2 * viewingConditions.nbb;
        // CAM16 lightness.
        float lightness = 100.0f * (float)Math.pow(ac / viewingConditions.aw,
                viewingConditions.exponent * viewingConditions.zFactor);
        Math.sqrt(lightness / 100.0f);
        float awPlusFour = viewingConditions.aw + 4.0f;
        // CAM16 chroma and colorfulness.
        float eHue = 0.25f * (float)(Math.cos(((hue < 20.14) ? (360.0f + hue) : hue)
                * Math.PI / 180.0 + 2.0) + 3.8);
        float p1 = (50000.0f / 13.0f) * eHue * viewingConditions.nc * viewingConditions.ncb;
        // When a and b are both 0, t is 0, so alpha, chroma, M, a* and b* all come out 0.
        float t = (p1 * (float)Math.sqrt(a * a + b * b)) / (u + 0.305f);
        float alpha = (float)Math.pow(t, 0.9)
                * (float)Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73);
        // Scales alpha by sqrt(J/100); for example, J = 25 halves it.
        float chroma = alpha * (float)Math.sqrt(lightness / 100.0);
        float colorfulness = chroma * viewingConditions.flRoot;
        Math.sqrt(alpha * viewingConditions.zFactor / awPlusFour);
        // Log compression M* = ln(1 + 0.0228*M) * 43.85965 is 0 at M = 0; a* and b* place M* at
        // the hue angle.
        float mstar = (float)Math.log(colorfulness * 0.0228f + 1.0f) * 43.85965f;
        float astar = mstar * (float)Math.cos(hueRadians);
        float bstar = mstar * (float)Math.sin(hueRadians);
        // J* = 1.7*J / (1 + 0.007*J); for example, J = 50 gives 85 / 1.35 ≈ 62.96.
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar);
    }

    /**
     * Stores J, chroma and h as given, with h not wrapped into [0, 360), and derives M from chroma
     * through flRoot, filling J*, a* and b* the same way fromArgb does.
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float zFactor = viewingConditions.zFactor;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlusFour = viewingConditions.aw + 4.0f;
        float colorfulness = viewingConditions.flRoot * c;
        Math.sqrt(c / (float)Math.sqrt(jRatio) * viewingConditions.zFactor / awPlusFour);
        float m = (float)Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = h * (float)Math.PI / 180.0f;
        float a = m * (float)Math.cos(hueRadians);
        float b = m * (float)Math.sin(hueRadians);
        return new Cam16Color(h, c, j, 1.7f * j / (0.007f * j + 1.0f), a, b);
    }
}
