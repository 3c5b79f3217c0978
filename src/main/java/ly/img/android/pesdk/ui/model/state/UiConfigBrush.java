package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

import internal.ColorItem;
import internal.ColorKeys;
import internal.ColorValue;
import internal.ConstructorMarker;
import internal.Defaults;
import internal.GapItem;
import internal.IconItem;
import internal.ImageItem;
import o.ItemList;
import internal.ListPropertyRef;
import internal.NoColorItem;
import internal.PaddingItem;
import internal.PropertyRef;
import internal.QuickOption;
import internal.SettingsProperties;
import internal.SettingsProperty;
import internal.SpaceItem;
import internal.TextItem;
import internal.ToggleItem;

/**
 * Configure the Brush Tool
 */
public final class UiConfigBrush extends ImglySettings {
    private final extraCallbackWithResult colorList;
    private final extraCallbackWithResult defaultBrushColor;
    private final extraCallbackWithResult maximumHardness;
    private final extraCallbackWithResult minimumHardness;
    private final extraCallbackWithResult maximumSize;
    private final extraCallbackWithResult minimumSize;
    private final extraCallbackWithResult quickOptionList;
    private final extraCallbackWithResult optionList;

    /**
     * Accessors index this array directly: 0 colorList, 1 defaultBrushColor, 2 maximumHardness, 3
     * minimumHardness, 4 maximumSize, 5 minimumSize, 6 quickOptionList, 7 optionList. Reordering
     * entries makes getters read the wrong property.
     */
    static final SettingsProperty[] PROPERTIES = {
            SettingsProperties.of(new PropertyRef (UiConfigBrush.class, "colorList", "getColorList()Lly/img/android/pesdk/utils/DataSourceArrayList;", 0)),
            SettingsProperties.of(new PropertyRef (UiConfigBrush.class, "defaultBrushColor", "getDefaultBrushColor()Ljava/lang/Integer;", 0)),
            SettingsProperties.of(new PropertyRef (UiConfigBrush.class, "maximumHardness", "getMaximumHardness()F", 0)),
            SettingsProperties.of(new PropertyRef (UiConfigBrush.class, "minimumHardness", "getMinimumHardness()F", 0)),
            SettingsProperties.of(new PropertyRef (UiConfigBrush.class, "maximumSize", "getMaximumSize()F", 0)),
            SettingsProperties.of(new PropertyRef (UiConfigBrush.class, "minimumSize", "getMinimumSize()F", 0)),
            SettingsProperties.ofList(new ListPropertyRef (UiConfigBrush.class, "quickOptionList", "getQuickOptionList()Lly/img/android/pesdk/utils/DataSourceArrayList;", 0)),
            SettingsProperties.ofList(new ListPropertyRef (UiConfigBrush.class, "optionList", "getOptionList()Lly/img/android/pesdk/utils/DataSourceArrayList;", 0))
    };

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
     * The parcel is null when this is built through the no-argument constructor.
     */
    public UiConfigBrush(Parcel in) {
        super(in);
        // Sixteen colors follow a leading NoColorItem. getDefaultColor skips that entry, so with
        // these defaults the initial color is 0xffffffff.
        ItemList defaultColors = new ItemList<>();
        defaultColors.add(new NoColorItem(ColorKeys.Names.NO_COLOR));
        defaultColors.add(new ColorItem(ColorKeys.Names.WHITE, new ColorValue(0xffffffff)));
        defaultColors.add(new ColorItem(ColorKeys.Names.GRAY, new ColorValue(0xff7d7d7d)));
        defaultColors.add(new ColorItem(ColorKeys.Names.BLACK, new ColorValue(0xff000000)));

        defaultColors.add(new ColorItem(ColorKeys.Names.DARK_BLUE, new ColorValue(0xff66ccff)));
        defaultColors.add(new ColorItem(ColorKeys.Names.BLUE, new ColorValue(0xff6686ff)));
        defaultColors.add(new ColorItem(ColorKeys.Names.DARK_GREEN, new ColorValue(0xff8666ff)));
        defaultColors.add(new ColorItem(ColorKeys.Names.DARK_GRAY, new ColorValue(0xffbd67e3)));

        defaultColors.add(new ColorItem(ColorKeys.Names.ORANGE, new ColorValue(0xffff65cb)));
        defaultColors.add(new ColorItem(ColorKeys.Names.LIGHT_YELLOW, new ColorValue(0xffe75050)));
        defaultColors.add(new ColorItem(ColorKeys.Names.YELLOW, new ColorValue(0xfff28855)));
        defaultColors.add(new ColorItem(ColorKeys.Names.LIGHT_RED, new ColorValue(0xfffecc66)));

        defaultColors.add(new ColorItem(ColorKeys.Names.PALE_YELLOW, new ColorValue(0xfffff763)));
        defaultColors.add(new ColorItem(ColorKeys.Names.LIGHT_GRAY, new ColorValue(0xffcbff65)));
        defaultColors.add(new ColorItem(ColorKeys.Names.SAND, new ColorValue(0xff9cef96)));
        defaultColors.add(new ColorItem(ColorKeys.Names.DARK_TEAL, new ColorValue(0xff54ffea)));

        Defaults defaults = Defaults.INSTANCE;

        colorList = new ImglySettings.extraCallback<>(defaultColors, ItemList.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        // A null default means getDefaultColor picks one from colorList on first use.
        defaultBrushColor = new ImglySettings.extraCallback<>(null, Integer.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        // Hardness defaults to a range of 0.01 to 1, and size to a range of 0 to 0.125.
        maximumHardness = new ImglySettings.extraCallback<>(1f, Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        minimumHardness = new ImglySettings.extraCallback<>(0.01f, Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        maximumSize = new ImglySettings.extraCallback<>(0.125f, Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        minimumSize = new ImglySettings.extraCallback<>(0f, Float.class, RevertStrategy.PRIMITIVE, true, new String[0]);

        // Quick options for the top bar, as returned by getQuickOptionList.
        ItemList defaultQuickOptions = new ItemList<>();

        ImageSource icon = ImageSource.create(ColorKeys.Images.ICON_SOFT);

        defaultQuickOptions.add(new ImageItem(7, ColorKeys.Names.SOFT_ID, icon));

        defaultQuickOptions.add(new SpaceItem(48));
        defaultQuickOptions.add(new GapItem(1));

        icon = ImageSource.create(ColorKeys.Images.ICON_HARD);
        defaultQuickOptions.add(new TextItem(6, ColorKeys.Names.HARD_ID, icon, false, 8, null));

        defaultQuickOptions.add(new GapItem(1));

        defaultQuickOptions.add(new ToggleItem(3, ColorKeys.Images.ICON_SIZE_3, false));
        defaultQuickOptions.add(new ToggleItem(2, ColorKeys.Images.ICON_SIZE_2, false));

        quickOptionList = new ImglySettings.extraCallback<>(defaultQuickOptions, ItemList.class, RevertStrategy.PRIMITIVE, true, new String[0]);

        // Options holding the brush size presets, as returned by getOptionList.
        ItemList defaultOptions = new ItemList<>();
        defaultOptions.add(new PaddingItem(4, 0));
        defaultOptions.add(new IconItem(1, ColorKeys.Names.ROUND_ID, ImageSource.create(ColorKeys.Images.ICON_SMALL)));
        defaultOptions.add(new IconItem(5, ColorKeys.Names.DEFAULT_ID, ImageSource.create(ColorKeys.Images.ICON_LARGE)));

        optionList = new ImglySettings.extraCallback<>(defaultOptions, ItemList.class, RevertStrategy.PRIMITIVE, true, new String[0]);
    }

    /**
     * Returns a list with all colors available in the color tool.
     *
     * @return List of Colors
     */
    public final ArrayList<ColorItem> getColors() {
        // This is the same list instance as getColorList, exposed as an ArrayList.
        return getColorList();
    }

    /**
     * Returns the color that is initially selected in the color tool.
     *
     * @return The color that is initially selected in the color tool.
     */
    public final int getDefaultColor() {
        // Returned when no usable color is found. Opaque white, 0xffffffff, is also -1 as an int.
        int color = -1;
        if (getDefaultBrushColor() == null) {
            // Throws only when the list is empty. A list holding only NoColorItems returns -1
            // without throwing.
            if (getColorList().size() > 0) {
                ColorItem firstItem = null;
                for (ColorItem colorItem : getColorList()) {
                    if (!(colorItem instanceof NoColorItem)) {
                        firstItem = colorItem;
                        break;
                    }
                }
                if (firstItem != null) {
                    ColorValue colorValue = firstItem.getColorValue();
                    // With a null color value nothing is cached, and the next call searches again.
                    if (colorValue != null) {
                        int value = colorValue.getValue();
                        color = value;
                        // Caches the chosen color, so later calls return it even if colorList
                        // changes afterwards.
                        setDefaultBrushColor(value);
                    }
                }
            } else {
                throw new RuntimeException("The UiConfigBrush.colorList is empty, please provide at minimum one item or set UiConfigBrush.setDefaultBrushColor(String id)");
            }
        } else {
            color = getDefaultBrushColor();

        }
        return color;
    }

    private Integer getDefaultBrushColor() {
        // Index 1 must stay in step with the defaultBrushColor entry in PROPERTIES.
        return (Integer) defaultBrushColor.ICustomTabsCallback(this, PROPERTIES[1]);
    }

    private void setDefaultBrushColor(Integer color) {
        defaultBrushColor.extraCallbackWithResult(this, PROPERTIES[1], color);
    }

    /**
     * Get the list of colors
     *
     * @return List of ColorItems
     */
    private ItemList<ColorItem> getColorList() {
        return (ItemList<ColorItem>) colorList.ICustomTabsCallback(this, PROPERTIES[0]);
    }

    /**
     * Get the list of presets in the top bar
     *
     * @return List of QuickOption Items
     */
    public final ItemList<QuickOption> getQuickOptionList() {
        return (ItemList<QuickOption>) quickOptionList.ICustomTabsCallback(this, PROPERTIES[6]);
    }

    /**
     * The minimum brush size
     *
     * @return minimum brush size
     */
    public final float getMinimumSize() {
        // Unboxing through Number throws NullPointerException if the stored value is null.
        return ((Number) minimumSize.ICustomTabsCallback(this, PROPERTIES[5])).floatValue();
    }

    /**
     * The minimum hardness
     *
     * @return minimum hardness
     */
    public final float getMinimumHardness() {
        return ((Number) minimumHardness.ICustomTabsCallback(this, PROPERTIES[3])).floatValue();
    }

    /**
     * The maximum hardness
     *
     * @return maximum hardness
     */
    public final float getMaximumHardness() {
        return ((Number) maximumHardness.ICustomTabsCallback(this, PROPERTIES[2])).floatValue();
    }

    /**
     * The maximum brush size
     *
     * @return maximum brush size
     */
    public final float getMaximumSize() {
        return ((Number) maximumSize.ICustomTabsCallback(this, PROPERTIES[4])).floatValue();
    }

    /**
     * Get the list of options that contain the brush size presets
     *
     * @return List of IconItem
     */
    public final ItemList<IconItem> getOptionList() {
        return (ItemList<IconItem>) optionList.ICustomTabsCallback(this, PROPERTIES[7]);
    }

    public UiConfigBrush(Parcel parcel, int mask, ConstructorMarker marker) {
        // Bit 1 of mask discards the parcel and passes null instead. The marker is ignored.
        this((mask & 1) != 0 ? (Parcel) null : parcel);
    }

    /**
     * Constructor
     */
    public UiConfigBrush() {
        // Mask 1 makes the superclass receive a null parcel rather than one to read from.
        this((Parcel) null, 1, (ConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
            // Private Constructor
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
