package common;

/** The editor's modes of the sticker options' slider: what the slider sets, over which range. */
public enum SeekBarMode {
    NONE(-1f, 1f),
    BRIGHTNESS(-1f, 1f),
    CONTRAST(-1f, 1f),
    SATURATION(-1f, 1f),
    OPACITY(0f, 1f);

    public final float minValue;
    public final float maxValue;

    SeekBarMode(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
