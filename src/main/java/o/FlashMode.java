/*
 * Flash modes paired with their string values; fromValue scans every constant and returns null for
 * an unmatched or null string.
 */
package o;

public enum FlashMode {
    ON("on"),
    OFF("off"),
    AUTO("auto"),
    TORCH("torch"),
    RED_EYE("red-eye");

    public static final String[] VALUE_STRINGS = {TORCH.value, OFF.value, RED_EYE.value, AUTO.value, ON.value, OFF.value};
    public final String value;

    private FlashMode(String str) {
        this.value = str;
    }

    public static FlashMode fromValue(String str) {
        for (FlashMode flashMode : values()) {
            if (flashMode.value.equals(str)) {
                return flashMode;
            }
        }
        return null;
    }
}
