/*
 * Holds the sticker tool's settings in four ImglySettings delegates: the sticker categories, an
 * option list, a quick-option list and a color list. Each is read through the matching PROPERTIES
 * handle. The category list starts empty and callers supply it through setStickerLists.
 * addStickerItem then appends user stickers to a personal category, creating that category on
 * first use. The other three lists get fixed defaults in the Parcel constructor, which the
 * no-argument constructor also reaches with a null parcel.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

import support.Category;
import common.ChangeEvent;
import common.ColorOption;
import common.OptionItem;
import support.ColorSwatch;
import support.ColorTag;
import support.ColorValue;
import support.ConstructorMarker;
import support.DataSourceList;
import support.DetailOption;
import support.IconOption;
import support.ImageOption;
import o.ItemList;
import support.Presets;
import support.PropertyHandle;
import support.PropertyRef;
import support.PropertyRegistry;
import support.QuickOption;
import support.R;
import support.SizeOption;
import support.SpaceOption;
import support.StickerCategory;
import support.ToggleOption;

public final class UiConfigSticker extends ImglySettings {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Parcelable.Creator<UiConfigSticker> CREATOR = new Parcelable.Creator<UiConfigSticker>() {
        @Override
        public final UiConfigSticker createFromParcel(Parcel source) {
            return new UiConfigSticker(source);
        }

        @Override
        public final UiConfigSticker[] newArray(int size) {
            return new UiConfigSticker[size];
        }
    };

    /**
     * Handles in getter order: 0 is the sticker lists, 1 the option list, 2 the quick-option list
     * and 3 the color list. Each getter uses a fixed index into this array, so the order here must
     * stay in step with them.
     */
    static final PropertyHandle[] PROPERTIES = {PropertyRegistry.register(new PropertyRef(UiConfigSticker.class, "stickerListsValue", "getStickerListsValue()Lly/img/android/pesdk/ui/utils/DataSourceIdItemList;", 0)), PropertyRegistry.register(new PropertyRef(UiConfigSticker.class, "optionList", "getOptionList()Lly/img/android/pesdk/utils/DataSourceArrayList;", 0)), PropertyRegistry.register(new PropertyRef(UiConfigSticker.class, "quickOptionList", "getQuickOptionList()Lly/img/android/pesdk/utils/DataSourceArrayList;", 0)), PropertyRegistry.register(new PropertyRef(UiConfigSticker.class, "stickerColorList", "getStickerColorList()Lly/img/android/pesdk/utils/DataSourceArrayList;", 0))};
    public static final Companion Companion = new Companion(null);
    private final ImglySettings.Delegate optionListSettings;
    private final ImglySettings.Delegate quickOptionListSettings;
    private final ImglySettings.Delegate stickerColorListSettings;
    private final ImglySettings.Delegate stickerListsSettings;

    /**
     * Public access to getStickerListsValue. getStickerList, setStickerLists, getStickerCategory
     * and addStickerItem all reach the categories through here.
     */
    public final DataSourceList<Category> getStickerLists() {
        return getStickerListsValue();
    }

    /**
     * Replaces every category with those in the given list, in the same order, by calling setItems
     * on the list that getStickerLists returns.
     */
    public final void setStickerLists(List<? extends Category> list) {
        getStickerLists().setItems((List<Category>) list);
    }

    /** The sticker panel's name for the sticker lists. */
    public final DataSourceList<Category> getStickerList() {
        return getStickerLists();
    }

    /**
     * Looks a category up by id through getById. addStickerItem treats a null result as meaning
     * the category is absent.
     */
    public final Category getStickerCategory(String str) {
        return getStickerLists().getById(str);
    }

    // Creates the personal category at position 1 on first use.
    public final void addStickerItem(ChangeEvent sticker) {
        StickerCategory personal = (StickerCategory) getStickerCategory("imgly_sticker_category_personal");
        if (personal == null) {
            // Index 1 places the personal category directly after the first category (first when
            // there is none). The new category takes its options from the first sticker added.
            getStickerLists().add(Math.min(1, getStickerLists().size()), new StickerCategory("imgly_sticker_category_personal", R.Colors.STICKER_CATEGORY_TITLE, sticker.getOptions()));
            // Looks the category up again by id rather than keeping the constructed object, so
            // personal is whatever the list holds under that id.
            personal = (StickerCategory) getStickerCategory("imgly_sticker_category_personal");
        }
        // Appends the sticker to the end of the personal category. No duplicate check is made
        // here, so adding the same sticker twice calls add twice.
        personal.getStickers().add(sticker);
    }

    private final DataSourceList<Category> getStickerListsValue() {
        return (DataSourceList) stickerListsSettings.getValue(this, PROPERTIES[0]);
    }

    public final ItemList<QuickOption> getOptionList() {
        return (ItemList) optionListSettings.getValue(this, PROPERTIES[1]);
    }

    public final ItemList<OptionItem> getQuickOptionList() {
        return (ItemList) quickOptionListSettings.getValue(this, PROPERTIES[2]);
    }

    public final ItemList<ColorOption> getStickerColorList() {
        return (ItemList) stickerColorListSettings.getValue(this, PROPERTIES[3]);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Builds the four delegates after super(parcel), and the parcel may be null. All four use
     * RevertStrategy.PRIMITIVE. Only the category list starts empty; the others get the defaults
     * built below.
     */
    public UiConfigSticker(Parcel parcel) {
        super(parcel);
        ImglySettings.Delegate stickerLists;
        ImglySettings.Delegate optionList;
        ImglySettings.Delegate quickOptionList;
        ImglySettings.Delegate stickerColorList;
        stickerLists = new ImglySettings.Value<>(new DataSourceList<>(), DataSourceList.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        this.stickerListsSettings = stickerLists;
        // Default options, seven entries in the order added: two IconOptions, two SizeOptions,
        // then three more IconOptions.
        ItemList optionItems = new ItemList<>();
        optionItems.add(new IconOption(14));
        optionItems.add(new IconOption(13));
        optionItems.add(new SizeOption(2, 0));
        optionItems.add(new SizeOption(1, 0));
        optionItems.add(new IconOption(12));
        optionItems.add(new IconOption(10));
        optionItems.add(new IconOption(11));
        Presets presets = Presets.INSTANCE;
        optionList = new ImglySettings.Value<>(optionItems, ItemList.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        this.optionListSettings = optionList;
        // Default quick options, eight entries in this order: two ImageOptions, a SpaceOption, an
        // ImageOption, a DetailOption, a second SpaceOption, then two ToggleOptions created with
        // false.
        ItemList quickOptionItems = new ItemList<>();
        quickOptionItems.add(new ImageOption(0, R.Colors.FIRST_QUICK_OPTION, ImageSource.create(R.Drawables.FIRST_QUICK_OPTION_ICON)));
        quickOptionItems.add(new ImageOption(7, R.Colors.SECOND_QUICK_OPTION, ImageSource.create(R.Drawables.SECOND_QUICK_OPTION_ICON)));
        quickOptionItems.add(new SpaceOption(1));
        quickOptionItems.add(new ImageOption(3, R.Colors.THIRD_QUICK_OPTION, ImageSource.create(R.Drawables.THIRD_QUICK_OPTION_ICON)));
        quickOptionItems.add(new DetailOption(6, R.Colors.FOURTH_QUICK_OPTION, ImageSource.create(R.Drawables.FOURTH_QUICK_OPTION_ICON), false, 8, null));
        quickOptionItems.add(new SpaceOption(1));
        quickOptionItems.add(new ToggleOption(9, R.Drawables.FIRST_TOGGLE_ICON, false));
        quickOptionItems.add(new ToggleOption(8, R.Drawables.SECOND_TOGGLE_ICON, false));
        quickOptionList = new ImglySettings.Value<>(quickOptionItems, ItemList.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        this.quickOptionListSettings = quickOptionList;
        // Default colors: one ColorTag followed by sixteen ColorSwatch entries. Each swatch pairs
        // a color resource with a ColorValue built from an int.
        ItemList colorItems = new ItemList<>();
        colorItems.add(new ColorTag(R.Colors.ICON_COLOR_TAG));
        colorItems.add(new ColorSwatch(R.Colors.TRANSPARENT, new ColorValue(0)));
        colorItems.add(new ColorSwatch(R.Colors.WHITE, new ColorValue(-1)));
        colorItems.add(new ColorSwatch(R.Colors.GRAY, new ColorValue(-8553091)));
        colorItems.add(new ColorSwatch(R.Colors.BLACK, new ColorValue(-16777216)));
        colorItems.add(new ColorSwatch(R.Colors.LIGHT_BLUE, new ColorValue(-10040065)));
        colorItems.add(new ColorSwatch(R.Colors.BLUE, new ColorValue(-10057985)));
        colorItems.add(new ColorSwatch(R.Colors.PURPLE, new ColorValue(-7969025)));
        colorItems.add(new ColorSwatch(R.Colors.ORCHID, new ColorValue(-4364317)));
        colorItems.add(new ColorSwatch(R.Colors.PINK, new ColorValue(-39477)));
        colorItems.add(new ColorSwatch(R.Colors.RED, new ColorValue(-1617840)));
        colorItems.add(new ColorSwatch(R.Colors.ORANGE, new ColorValue(-882603)));
        colorItems.add(new ColorSwatch(R.Colors.GOLD, new ColorValue(-78746)));
        colorItems.add(new ColorSwatch(R.Colors.YELLOW, new ColorValue(-2205)));
        colorItems.add(new ColorSwatch(R.Colors.LIME, new ColorValue(-3408027)));
        colorItems.add(new ColorSwatch(R.Colors.GREEN, new ColorValue(-6492266)));
        colorItems.add(new ColorSwatch(R.Colors.AQUA, new ColorValue(-11206678)));
        stickerColorList = new ImglySettings.Value<>(colorItems, ItemList.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        this.stickerColorListSettings = stickerColorList;
    }

    // Default-argument constructor: bit 0 of the mask replaces the parcel with null.
    public UiConfigSticker(Parcel parcel, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : parcel);
    }

    /**
     * Passes mask 1, so the mask constructor hands a null parcel on and the defaults above are
     * built with super(null).
     */
    public UiConfigSticker() {
        this(null, 1, null);
    }
}
