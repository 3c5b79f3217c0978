/*
 * Holds the brush tool's UI settings: the color list, default color, hardness and size bounds,
 * quick options and option list. Each value lives in an ImglySettings delegate that is read and
 * written by passing the matching PROPERTIES entry. The constructor fills every delegate with
 * defaults after the superclass has read the parcel, which is null when the no-argument
 * constructor is used. getDefaultColor resolves the initial color lazily from the color list and
 * stores it back into its own delegate.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

import common.ColorItem;
import common.ColorOption;
import common.ColorPipetteOption;
import common.ColorValue;
import common.PanelItem;
import common.SettingProperties;
import common.SettingProperty;
import common.SettingPropertyRef;
import common.ToggleItem;
import common.ToolItem;
import internal.ConstructorMarker;
import o.ItemList;
import pl.ixvenia.prd.R;

/**
 * Configure the Brush Tool
 */
public final class UiConfigBrush extends ImglySettings {
    private final ImglySettings.Delegate colorList;
    private final ImglySettings.Delegate defaultBrushColor;
    private final ImglySettings.Delegate maximumHardness;
    private final ImglySettings.Delegate minimumHardness;
    private final ImglySettings.Delegate maximumSize;
    private final ImglySettings.Delegate minimumSize;
    private final ImglySettings.Delegate quickOptionList;
    private final ImglySettings.Delegate optionList;

    /**
     * Each accessor reads its delegate with a fixed index into this array (colorList 0,
     * defaultBrushColor 1, maximumHardness 2, minimumHardness 3, maximumSize 4, minimumSize 5,
     * quickOptionList 6, optionList 7). Reordering entries sends a getter to another property's
     * reference.
     */
    static final SettingProperty[] PROPERTIES = {
            SettingProperties.of(new SettingPropertyRef(UiConfigBrush.class, "colorList", "getColorList()Lly/img/android/pesdk/utils/DataSourceArrayList;", 0)),
            SettingProperties.of(new SettingPropertyRef(UiConfigBrush.class, "defaultBrushColor", "getDefaultBrushColor()Ljava/lang/Integer;", 0)),
            SettingProperties.of(new SettingPropertyRef(UiConfigBrush.class, "maximumHardness", "getMaximumHardness()F", 0)),
            SettingProperties.of(new SettingPropertyRef(UiConfigBrush.class, "minimumHardness", "getMinimumHardness()F", 0)),
            SettingProperties.of(new SettingPropertyRef(UiConfigBrush.class, "maximumSize", "getMaximumSize()F", 0)),
            SettingProperties.of(new SettingPropertyRef(UiConfigBrush.class, "minimumSize", "getMinimumSize()F", 0)),
            SettingProperties.of(new SettingPropertyRef(UiConfigBrush.class, "quickOptionList", "getQuickOptionList()Lly/img/android/pesdk/utils/DataSourceArrayList;", 0)),
            SettingProperties.of(new SettingPropertyRef(UiConfigBrush.class, "optionList", "getOptionList()Lly/img/android/pesdk/utils/DataSourceArrayList;", 0))
    };

    /**
     * Shared instance; the Companion class shown here declares only constructors.
     */
    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<UiConfigBrush> CREATOR = new Parcelable.Creator<UiConfigBrush>() {
        @Override
        public UiConfigBrush[] newArray(int size) {
            return new UiConfigBrush[size];
        }

        @Override
        public UiConfigBrush createFromParcel(Parcel source) {
            return new UiConfigBrush(source);
        }
    };

    /**
     * super(in) runs first, and only then are the delegates assigned. So every delegate field is
     * null while the superclass constructor runs. in may be null when reached through the
     * no-argument constructor.
     */
    public UiConfigBrush(Parcel in) {
        super(in);
        // Fifteen colors follow a leading pipette entry. getDefaultColor skips that entry, so with
        // these defaults the initial color is 0xffffffff.
        ItemList defaultColors = new ItemList<>();
        defaultColors.add(new ColorPipetteOption(R.string.imgly_color_pipette));
        defaultColors.add(new ColorOption(R.string.imgly_color_white, new ColorValue(0xffffffff)));
        defaultColors.add(new ColorOption(R.string.imgly_color_gray, new ColorValue(0xff7d7d7d)));
        defaultColors.add(new ColorOption(R.string.imgly_color_black, new ColorValue(0xff000000)));

        defaultColors.add(new ColorOption(R.string.imgly_color_light_blue, new ColorValue(0xff66ccff)));
        defaultColors.add(new ColorOption(R.string.imgly_color_blue, new ColorValue(0xff6686ff)));
        defaultColors.add(new ColorOption(R.string.imgly_color_violet, new ColorValue(0xff8666ff)));
        defaultColors.add(new ColorOption(R.string.imgly_color_purple, new ColorValue(0xffbd67e3)));

        defaultColors.add(new ColorOption(R.string.imgly_color_pink, new ColorValue(0xffff65cb)));
        defaultColors.add(new ColorOption(R.string.imgly_color_red, new ColorValue(0xffe75050)));
        defaultColors.add(new ColorOption(R.string.imgly_color_orange, new ColorValue(0xfff28855)));
        defaultColors.add(new ColorOption(R.string.imgly_color_gold, new ColorValue(0xfffecc66)));

        defaultColors.add(new ColorOption(R.string.imgly_color_yellow, new ColorValue(0xfffff763)));
        defaultColors.add(new ColorOption(R.string.imgly_color_lime, new ColorValue(0xffcbff65)));
        defaultColors.add(new ColorOption(R.string.imgly_color_green, new ColorValue(0xff9cef96)));
        defaultColors.add(new ColorOption(R.string.imgly_color_turquoise, new ColorValue(0xff54ffea)));


        // Every delegate is built the same way: a default value, the value's class,
        // RevertStrategy.PRIMITIVE, true, and an empty string array. Only the default and the
        // class differ between them.
        colorList = new ImglySettings.Value<>(defaultColors, ItemList.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        defaultBrushColor = new ImglySettings.Value<>(null, Integer.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        // Hardness defaults range from 0.01 up to 1.
        maximumHardness = new ImglySettings.Value<>(1f, Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        minimumHardness = new ImglySettings.Value<>(0.01f, Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        // Size defaults range from 0 up to 0.125.
        maximumSize = new ImglySettings.Value<>(0.125f, Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        minimumSize = new ImglySettings.Value<>(0f, Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);

        ItemList defaultQuickOptions = new ItemList<>();

        ImageSource icon = ImageSource.create(R.drawable.imgly_icon_brush_delete);

        // Resulting quick options order: delete tool, PanelItem(0), bring-to-front toggle,
        // PanelItem(0), undo toggle, redo toggle. Both toggles start with false as their last
        // argument.
        defaultQuickOptions.add(new ToolItem(7, R.string.imgly_brush_delete, icon));

        defaultQuickOptions.add(new PanelItem(0));

        icon = ImageSource.create(R.drawable.imgly_icon_brush_to_front);
        defaultQuickOptions.add(new ToggleItem(6, R.string.imgly_brush_to_front, icon, false));

        defaultQuickOptions.add(new PanelItem(0));

        defaultQuickOptions.add(new ToggleItem(3, R.string.imgly_undo, ImageSource.create(R.drawable.imgly_icon_undo), false));
        defaultQuickOptions.add(new ToggleItem(2, R.string.imgly_redo, ImageSource.create(R.drawable.imgly_icon_redo), false));

        quickOptionList = new ImglySettings.Value<>(defaultQuickOptions, ItemList.class, RevertStrategy.PRIMITIVE, true, new String[0]);

        // The brush's options: its color, size and hardness, as returned by getOptionList.
        ItemList defaultOptions = new ItemList<>();
        defaultOptions.add(new ColorItem(4, R.string.imgly_brush_color, 0));
        defaultOptions.add(new ToolItem(1, R.string.imgly_brush_size, ImageSource.create(R.drawable.imgly_icon_brush_size)));
        defaultOptions.add(new ToolItem(5, R.string.imgly_brush_hardness, ImageSource.create(R.drawable.imgly_icon_brush_hardness)));

        // Stored the same way as the other lists, with the ItemList class and the PRIMITIVE revert
        // strategy.
        optionList = new ImglySettings.Value<>(defaultOptions, ItemList.class, RevertStrategy.PRIMITIVE, true, new String[0]);
    }

    /**
     * Returns a list with all colors available in the color tool.
     *
     * @return List of Colors
     */
    public final ArrayList<ColorOption> getColors() {
        // Returns exactly what getColorList returns; no separate list is built here.
        return getColorList();
    }

    /**
     * Returns the color that is initially selected in the color tool.
     *
     * @return The color that is initially selected in the color tool.
     */
    public final int getDefaultColor() {
        // The -1 fallback is kept when no usable color is found. -1 is also the int value of
        // 0xffffffff, the default white, so the returned number alone does not show which case
        // happened.
        int color = -1;
        if (getDefaultBrushColor() == null) {
            // Throws only when the list is empty. A list holding only pipette entries returns -1
            // without throwing.
            if (getColorList().size() > 0) {
                ColorOption firstItem = null;
                // Takes the first entry that is not a ColorPipetteOption. With the defaults, index
                // 0 is the pipette, so index 1 (white) is chosen.
                for (ColorOption colorItem : getColorList()) {
                    if (!(colorItem instanceof ColorPipetteOption)) {
                        firstItem = colorItem;
                        break;
                    }
                }
                if (firstItem != null) {
                    ColorValue colorValue = firstItem.getColorData();
                    // If the chosen option has no color data, nothing is stored, and the next call
                    // searches the list again.
                    if (colorValue != null) {
                        int value = colorValue.getColor();
                        color = value;
                        // Stored so that later calls take the else branch and keep returning this
                        // color even if colorList changes afterwards.
                        setDefaultBrushColor(value);
                    }
                }
            } else {
                throw new RuntimeException("The UiConfigBrush.colorList is empty, please provide at minimum one item or set UiConfigBrush.setDefaultBrushColor(String id)");
            }
        } else {
            // Auto-unboxes the stored Integer; this branch is reached only when it is non-null.
            color = getDefaultBrushColor();

        }
        return color;
    }

    private Integer getDefaultBrushColor() {
        // Index 1 matches the defaultBrushColor entry in PROPERTIES; the setter below uses the
        // same one.
        return (Integer) defaultBrushColor.getValue(this, PROPERTIES[1]);
    }

    private void setDefaultBrushColor(Integer color) {
        defaultBrushColor.setValue(this, PROPERTIES[1], color);
    }

    /**
     * Get the list of colors
     *
     * @return List of ColorOptions
     */
    private ItemList<ColorOption> getColorList() {
        return (ItemList<ColorOption>) colorList.getValue(this, PROPERTIES[0]);
    }

    /**
     * Get the list of presets in the top bar
     *
     * @return List of PanelItems
     */
    public final ItemList<PanelItem> getQuickOptionList() {
        return (ItemList<PanelItem>) quickOptionList.getValue(this, PROPERTIES[6]);
    }

    /**
     * The minimum brush size
     *
     * @return minimum brush size
     */
    public final float getMinimumSize() {
        // The delegate yields an Object; casting to Number and calling floatValue turns the stored
        // Float into a primitive.
        return ((Number) minimumSize.getValue(this, PROPERTIES[5])).floatValue();
    }

    /**
     * The minimum hardness
     *
     * @return minimum hardness
     */
    public final float getMinimumHardness() {
        return ((Number) minimumHardness.getValue(this, PROPERTIES[3])).floatValue();
    }

    /**
     * The maximum hardness
     *
     * @return maximum hardness
     */
    public final float getMaximumHardness() {
        return ((Number) maximumHardness.getValue(this, PROPERTIES[2])).floatValue();
    }

    /**
     * The maximum brush size
     *
     * @return maximum brush size
     */
    public final float getMaximumSize() {
        return ((Number) maximumSize.getValue(this, PROPERTIES[4])).floatValue();
    }

    /**
     * Get the list of options that contain the brush size presets
     *
     * @return List of ToolItem
     */
    public final ItemList<ToolItem> getOptionList() {
        return (ItemList<ToolItem>) optionList.getValue(this, PROPERTIES[7]);
    }

    public UiConfigBrush(Parcel parcel, int mask, ConstructorMarker marker) {
        // When bit 1 of mask is set, the parcel is replaced with null, so the main constructor
        // reads nothing from it. For example, mask 1 discards the parcel and mask 0 keeps it. The
        // marker argument is ignored.
        this((mask & 1) != 0 ? (Parcel) null : parcel);
    }

    /**
     * Constructor
     */
    public UiConfigBrush() {
        // Passes mask 1, so the superclass receives a null parcel and all delegates start from the
        // defaults above.
        this((Parcel) null, 1, (ConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
            // Private Constructor
        }

        /**
         * The marker is ignored; this only calls the private constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
