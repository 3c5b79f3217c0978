/*
 * Holds the brush tool's settings: size, hardness, an optional color and the painting, each kept
 * in a delegated value addressed by its index in DELEGATED_PROPERTIES. getBrush takes a snapshot
 * of the first three into a Brush, and the painting's entries decide whether there is content. The
 * layer is a BrushLayer built against the bound state handler, and binding a handler brings it up
 * to date at once. It reports itself as single instance, and showing it sets edit mode 2.
 */
package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import common.Brush;
import common.BrushLayer;
import common.ConstructorMarker;
import common.Layer;
import common.Painting;
import common.SettingProperties;
import common.SettingProperty;
import common.SettingPropertyRef;
import o.ToolType;

public class BrushSettings extends AbsLayerSettings {
    private final ImglySettings.ValueDelegate brushSize;
    private final ImglySettings.ValueDelegate brushHardness;
    private final ImglySettings.ValueDelegate brushColorValue;
    private final ImglySettings.ValueDelegate painting;
    public static final Companion Companion = new Companion(null);
    // Color used while no brush color is set.
    public static int defaultBrushColor = -1;

    /**
     * Falls back to the static defaultBrushColor while no color was set, so with none set this
     * gives -1 unless that field was changed.
     */
    public final int getBrushColor() {
        int color;
        if (getBrushColorValue() == null) {
            color = defaultBrushColor;
        } else {
            Integer colorValue = getBrushColorValue();
            color = colorValue;
        }

        return color;
    }

    /**
     * Stores the color boxed, after which hasBrushColor reports true.
     */
    public final void setBrushColor(int color) {
        setBrushColorValue(color);
    }

    public boolean hasBrushColor() {
        return getBrushColorValue() != null;
    }

    /**
     * A new Brush receives the current values on each call, so later setter changes do not alter a
     * brush already returned.
     */
    public final Brush getBrush() {
        return new Brush(getBrushSize(), getBrushHardness(), getBrushColor());
    }

    @Override
    public final boolean isFeatureUnlocked() {
        // Depends on hasFeature for ToolType.BRUSH.
        return hasFeature(ToolType.BRUSH);
    }

    @Override
    public Integer getEditMode() {
        // Edit mode 2 is handed to the show state when this layer becomes visible.
        return 2;
    }

    /**
     * The layer is brought up to date only after the superclass has bound the handler.
     */
    @Override
    public void bindStateHandler(StateHandler stateHandler) {
        // Through updateLayer and getLayer, the first bind also creates the BrushLayer.
        super.bindStateHandler(stateHandler);
        updateLayer();
    }

    @Override
    protected Layer createLayer() {
        StateHandler stateHandler = getStateHandler();
        // Without a handler this throws NullPointerException, which getLayer catches and answers
        // with the no-op layer.
        Objects.requireNonNull(stateHandler);
        return new BrushLayer(stateHandler, this);
    }

    @Override
    public boolean hasContent() {
        Painting.LockedList lockedList = getPainting().getLockedList();
        // The painting's list is read under its lock, released in finally even if size throws; an
        // empty list means no content.
        lockedList.lock();

        boolean hasEntries;
        try {
            hasEntries = lockedList.size() > 0;
        } finally {
            lockedList.unlock();
        }

        return hasEntries;
    }

    /**
     * Private: callers set a color only through setBrushColor with a plain int.
     */
    private final void setBrushColorValue(Integer color) {
        brushColorValue.setValue(this, DELEGATED_PROPERTIES[2], color);
    }

    private final void setPainting(Painting newPainting) {
        painting.setValue(this, DELEGATED_PROPERTIES[3], newPainting);
    }

    private final Integer getBrushColorValue() {
        Object value = brushColorValue.getValue(this, DELEGATED_PROPERTIES[2]);
        return (Integer) value;
    }

    @Override
    public float getLayerScale() {
        return 1.0F;
    }

    @Override
    public boolean isSingleInstance() {
        return true;
    }

    @Override
    public String getLayerToolId() {
        return "imgly_tool_brush";
    }

    /**
     * Size defaults to 0.05, hardness to 0.5 and color to null so defaultBrushColor applies; the
     * three are each tied to one key and use RevertStrategy.NONE, while the painting has no key
     * and uses REVERTIBLE_INTERFACE.
     */
    public BrushSettings() {
        RevertStrategy strategy = RevertStrategy.NONE;
        String[] keys = new String[]{"BrushSettings.SIZE"};
        brushSize = new ImglySettings.Value<>(0.05F, Float.class, strategy, false, keys);
        strategy = RevertStrategy.NONE;
        keys = new String[]{"BrushSettings.HARDNESS"};
        brushHardness = new ImglySettings.Value<>(0.5F, Float.class, strategy, false, keys);
        strategy = RevertStrategy.NONE;
        keys = new String[]{"BrushSettings.COLOR"};
        brushColorValue = new ImglySettings.Value<>(null, Integer.class, strategy, false, keys);
        Painting defaultPainting = new Painting();
        Class paintingType = Painting.class;
        strategy = RevertStrategy.REVERTIBLE_INTERFACE;
        keys = new String[0];
        painting = new ImglySettings.Value<>(defaultPainting, paintingType, strategy, true, keys);
        Painting initialPainting = new Painting();
        // The default painting is then replaced by a second new Painting through the delegate
        // setter.
        setPainting(initialPainting);
    }

    protected BrushSettings(Parcel in) {
        // Builds the same four values but does not call setPainting as the no-arg constructor
        // does.
        super(in);
        RevertStrategy strategy = RevertStrategy.NONE;
        String[] keys = new String[]{"BrushSettings.SIZE"};
        brushSize = new ImglySettings.Value<>(0.05F, Float.class, strategy, false, keys);
        strategy = RevertStrategy.NONE;
        keys = new String[]{"BrushSettings.HARDNESS"};
        brushHardness = new ImglySettings.Value<>(0.5F, Float.class, strategy, false, keys);
        strategy = RevertStrategy.NONE;
        keys = new String[]{"BrushSettings.COLOR"};
        brushColorValue = new ImglySettings.Value<>(null, Integer.class, strategy, false, keys);
        Painting defaultPainting = new Painting();
        Class paintingType = Painting.class;
        strategy = RevertStrategy.REVERTIBLE_INTERFACE;
        keys = new String[0];
        painting = new ImglySettings.Value<>(defaultPainting, paintingType, strategy, true, keys);
    }

    /**
     * Indices 0 to 3 are size, hardness, color value and painting, matching the static
     * initializer; each getter and setter must use its own index.
     */
    static final SettingProperty[] DELEGATED_PROPERTIES;

    public final Painting getPainting() {
        return (Painting) painting.getValue(this, DELEGATED_PROPERTIES[3]);
    }

    public final float getBrushHardness() {
        // Read as a Number and converted, so any numeric stored value yields a float.
        float hardness = ((Number) brushHardness.getValue(this, DELEGATED_PROPERTIES[1])).floatValue();
        return hardness;
    }

    public final float getBrushSize() {
        float size = ((Number) brushSize.getValue(this, DELEGATED_PROPERTIES[0])).floatValue();
        return size;
    }

    public final void setBrushHardness(float hardness) {
        brushHardness.setValue(this, DELEGATED_PROPERTIES[1], hardness);
    }

    public final void setBrushSize(float size) {
        brushSize.setValue(this, DELEGATED_PROPERTIES[0], size);
    }

    public static final Parcelable.Creator<BrushSettings> CREATOR = new Parcelable.Creator<BrushSettings>() {
        @Override
        public BrushSettings[] newArray(int size) {
            return new BrushSettings[size];
        }

        @Override
        public BrushSettings createFromParcel(Parcel in) {
            return new BrushSettings(in);
        }
    };

    static {
        DELEGATED_PROPERTIES = new SettingProperty[]{SettingProperties.of(new SettingPropertyRef(BrushSettings.class, "brushSize", "getBrushSize()F", 0)), SettingProperties.of(new SettingPropertyRef(BrushSettings.class, "brushHardness", "getBrushHardness()F", 0)), SettingProperties.of(new SettingPropertyRef(BrushSettings.class, "brushColorValue", "getBrushColorValue()Ljava/lang/Integer;", 0)), SettingProperties.of(new SettingPropertyRef(BrushSettings.class, "painting", "getPainting()Lly/img/android/pesdk/backend/brush/models/Painting;", 0))};
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
