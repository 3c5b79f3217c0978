/*
 * Keeps the state of one image sticker layer and announces each change through dispatchEvent: the
 * colour, adjustment and opacity setters raise ImageStickerLayerSettings.COLOR_FILTER, setSticker
 * raises CONFIG, flip raises POSITION and reset raises STATE_REVERTED. The second option value and
 * setColor both write tintColor, while the first option value writes inkColor. reset clears every
 * field except the sticker, and copy builds a new layer with the same sticker and the same field
 * values.
 */
package ly.img.android.pesdk.backend.model.state.layer;

import common.Layer;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import common.StickerConfig;
import common.StickerSource;

/** Settings of an image sticker layer: the sticker, its ink and tint colours, colour adjustments, opacity, rotation and mirroring. Its drawing (editor/StickerRenderer.kt, the OpenGL renderer) is not rebuilt: the layer draws nothing. */
public class ImageStickerLayerSettings extends SpriteLayerSettings {
    // Kept with each step of the layer list's history, so undo and redo bring them back
    @Settings.RevertibleField(strategy = RevertStrategy.PRIMITIVE)
    private StickerSource sticker;
    @Settings.RevertibleField(strategy = RevertStrategy.PRIMITIVE)
    private int inkColor;
    @Settings.RevertibleField(strategy = RevertStrategy.PRIMITIVE)
    private int tintColor;
    @Settings.RevertibleField(strategy = RevertStrategy.PRIMITIVE)
    private float brightness;
    @Settings.RevertibleField(strategy = RevertStrategy.PRIMITIVE)
    private float contrast;
    @Settings.RevertibleField(strategy = RevertStrategy.PRIMITIVE)
    private float saturation;
    /**
     * Opacity defaults to 1f, and reset sets it back to 1f; the other numeric fields start at 0
     * and reset to 0.
     */
    @Settings.RevertibleField(strategy = RevertStrategy.PRIMITIVE)
    private float opacity = 1f;
    @Settings.RevertibleField(strategy = RevertStrategy.PRIMITIVE)
    private float rotation;
    @Settings.RevertibleField(strategy = RevertStrategy.PRIMITIVE)
    private boolean horizontalFlipped;

    public ImageStickerLayerSettings(StickerSource sticker) {
        this.sticker = sticker;
    }

    public StickerConfig getStickerConfig() {
        // The stored StickerSource is handed out as a StickerConfig, so callers get the same
        // object that the constructor or setSticker stored.
        return sticker;
    }

    public void setSticker(StickerSource sticker) {
        this.sticker = sticker;
        dispatchEvent("ImageStickerLayerSettings.CONFIG");
    }

    /** The sticker's first option value: its ink colour. */
    public void setOptionValue(int value) {
        inkColor = value;
        dispatchEvent("ImageStickerLayerSettings.COLOR_FILTER");
    }

    /** The sticker's second option value: its tint colour. */
    public void setSecondOptionValue(int value) {
        // Goes through setColor, so both entry points write tintColor and raise a single
        // COLOR_FILTER event.
        setColor(value);
    }

    /** The sticker's colour (the tint colour panel's): its tint colour. */
    public void setColor(int color) {
        tintColor = color;
        dispatchEvent("ImageStickerLayerSettings.COLOR_FILTER");
    }

    public int getColor() {
        return tintColor;
    }

    @Override
    public int getInkColor() {
        return inkColor;
    }

    @Override
    public int getTintColor() {
        return tintColor;
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
        dispatchEvent("ImageStickerLayerSettings.COLOR_FILTER");
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
        dispatchEvent("ImageStickerLayerSettings.COLOR_FILTER");
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
        dispatchEvent("ImageStickerLayerSettings.COLOR_FILTER");
    }

    public float getOpacity() {
        return opacity;
    }

    @Override
    public ImageStickerLayerSettings setOpacity(float opacity) {
        this.opacity = opacity;
        dispatchEvent("ImageStickerLayerSettings.COLOR_FILTER");
        return this;
    }

    public boolean isHorizontalFlipped() {
        return horizontalFlipped;
    }

    /** Mirrored about the axis at axisRotation, a rotation r becomes 2 * axisRotation - r, and the mirroring turns over. */
    @Override
    public void flip(float axisRotation) {
        // Java's % keeps the sign of its left operand, so adding 360 and taking % 360 again keeps
        // the result in 0 to under 360. For example, with axisRotation 90 and rotation 200: 180 -
        // 200 = -20, -20 % 360 = -20, -20 + 360 = 340, and 340 % 360 = 340, so rotation becomes
        // 340.
        rotation = ((2 * axisRotation - rotation) % 360 + 360) % 360;
        // Calling flip twice with the same axis gives back the first rotation and mirroring, since
        // 2a - (2a - r) = r modulo 360.
        horizontalFlipped = !horizontalFlipped;
        dispatchEvent("ImageStickerLayerSettings.POSITION");
    }

    @Override
    public int getFrameCount() {
        // A single frame, so getSpriteIndex below can only return index 0.
        return 1;
    }

    @Override
    public int getSpriteIndex() {
        return 0;
    }

    @Override
    public ImageStickerLayerSettings reset() {
        // The sticker is left unchanged, and listeners get one STATE_REVERTED event rather than a
        // separate change event for each field.
        inkColor = 0;
        tintColor = 0;
        brightness = 0f;
        contrast = 0f;
        saturation = 0f;
        opacity = 1f;
        rotation = 0f;
        horizontalFlipped = false;
        dispatchEvent("ImageStickerLayerSettings.STATE_REVERTED");
        return this;
    }

    @Override
    public ImageStickerLayerSettings copy() {
        // The copy shares the sticker object, and its field values are assigned directly rather
        // than through the setters, so no event is dispatched while it is built.
        ImageStickerLayerSettings copy = new ImageStickerLayerSettings(sticker);
        copy.inkColor = inkColor;
        copy.tintColor = tintColor;
        copy.brightness = brightness;
        copy.contrast = contrast;
        copy.saturation = saturation;
        copy.opacity = opacity;
        copy.rotation = rotation;
        copy.horizontalFlipped = horizontalFlipped;
        return copy;
    }

    @Override
    protected Layer createLayer() {
        return EMPTY_LAYER;
    }

    @Override
    public String getLayerToolId() {
        return "imgly_tool_sticker_options";
    }

    @Override
    public boolean isSingleInstance() {
        return false;
    }
}
