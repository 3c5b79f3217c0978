package ly.img.android.pesdk.backend.model.state.layer;

import android.os.Parcel;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;

/**
 * Base for layer settings with several frames; subclasses report the frame count and the current
 * sprite index.
 */
public abstract class SpriteLayerSettings extends AbsLayerSettings {

    public SpriteLayerSettings() {
    }

    public SpriteLayerSettings(Parcel in) {
        super(in);
    }


    public abstract int getFrameCount();

    public abstract int getSpriteIndex();

    public abstract SpriteLayerSettings setOpacity(float opacity);

    public abstract SpriteLayerSettings reset();

    public abstract SpriteLayerSettings copy();

    public abstract int getInkColor();

    public abstract int getTintColor();

    /** Mirrors the sprite about the axis at the given rotation (the negated canvas rotation: the screen's vertical). */
    public abstract void flip(float axisRotation);

    /** One place towards the top of the layer list. */
    public void moveUp() {
        getLayerListSettings().moveLayer(this, 1);
    }

    public void moveDown() {
        getLayerListSettings().moveLayer(this, -1);
    }
}
