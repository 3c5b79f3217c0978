package common;

import android.graphics.Color;

/** The pipette entry of a colour list: choosing it takes the colour from the picture instead of a fixed one. */
public class ColorPipetteOption extends ColorOption {
    public ColorPipetteOption(int nameRes) {
        super(nameRes, new ColorValue(Color.TRANSPARENT));
    }

    public boolean isPipetteEnabled() {
        return true;
    }

    /** The layer that the pipette samples; null: the whole picture. */
    public String getPipetteSource() {
        return null;
    }

    /** The setting that the sample is for; null: the panel's own colour. */
    public String getPipetteTarget() {
        return null;
    }
}
