package o;

public class ValueMapper {

    /**
     * coeffs is {fromLow, toLow, fromHigh, toHigh}, so {0, 10, 1, 20} maps 0.5 to 15. Equal
     * from-bounds divide by zero and give Infinity or NaN.
     */
    public static float mapValue(float[] coeffs, float t){

        // Convert t from the from-low..from-high range into a [0,1] ratio.
        float linearRatio = (t - coeffs[0]) / (float)(coeffs[2] - coeffs[0]);

        // Convert the ratio into the value at that same ratio of the to-low..to-high range.
        float mapped = coeffs[1] + (linearRatio * (coeffs[3] - coeffs[1]));

        return mapped;
    }

    // Inverse of mapValue: maps from the to-range back into the from-range.
    public static float unmapValue(float[] coeffs, float t){

        // Equal to-bounds divide by zero here in the same way.
        float linearRatio = (t - coeffs[1]) / (float)(coeffs[3] - coeffs[1]);

        float mapped = coeffs[0] + (linearRatio * (coeffs[2] - coeffs[0]));

        return mapped;
    }

}
