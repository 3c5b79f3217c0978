package common;

/** An activity with a screen brightness of its own, which screens restore after showing a code at full brightness. */
public interface BrightnessAwareActivity {
    float getDefaultBrightness();
}
