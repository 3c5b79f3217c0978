/*
 * Lists adjustment kinds with value bounds: NONE spans only 0, OPACITY spans 0 to 1, and the other
 * three span -1 to 1.
 */
package o;

public enum isPercent {
    NONE(0.0f, 0.0f),
    CONTRAST(-1.0f, 1.0f),
    SATURATION(-1.0f, 1.0f),
    BRIGHTNESS(-1.0f, 1.0f),
    OPACITY(0.0f, 1.0f);

    public final float minValue;
    public final float maxValue;

    private isPercent(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
