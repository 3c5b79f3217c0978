/*
 * Holds the main-menu settings: an optional initial tool id, the ordered list of tool entries and
 * the quick-option bar. Each is kept in an ImglySettings delegate and read through the matching
 * PROPERTIES handle. The tool list starts empty, and onAttached adds one entry for each enabled
 * feature unless addTools has already filled it. getInitialTool works out which tool opens first,
 * and it consults the aspect and transform state models only when no initial tool was stored.
 * Instances come from the no-argument constructor or from a Parcel through CREATOR.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import support.ConstructorMarker;
import support.DataSourceList;
import o.Edition;
import o.ItemList;
import support.Presets;
import support.PropertyHandle;
import support.PropertyRef;
import support.PropertyRegistry;
import support.QuickOption;
import support.SpaceOption;
import support.ToggleOption;
import support.ToolItem;
import support.ToolResources;
import o.ToolType;

public final class UiConfigMainMenu extends ImglySettings implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Parcelable.Creator<UiConfigMainMenu> CREATOR = new Parcelable.Creator<UiConfigMainMenu>() {
        @Override
        public final UiConfigMainMenu createFromParcel(Parcel source) {
            return new UiConfigMainMenu(source);
        }

        @Override
        public final UiConfigMainMenu[] newArray(int size) {
            return new UiConfigMainMenu[size];
        }
    };

    /**
     * Handles that the getters index by position: 0 is the initial tool, 1 the tool list and 2 the
     * quick options. The getters hard-code these indices, so reordering the array means changing
     * them too.
     */
    static final PropertyHandle[] PROPERTIES = {PropertyRegistry.register(new PropertyRef(UiConfigMainMenu.class, "initialToolValue", "getInitialToolValue()Ljava/lang/String;", 0)), PropertyRegistry.register(new PropertyRef(UiConfigMainMenu.class, "toolList", "getToolList()Lly/img/android/pesdk/ui/utils/DataSourceIdItemList;", 0)), PropertyRegistry.register(new PropertyRef(UiConfigMainMenu.class, "quickOptionsList", "getQuickOptionsList()Lly/img/android/pesdk/utils/DataSourceArrayList;", 0))};
    public static final Companion Companion = new Companion(null);
    /**
     * getInitialTool returns this id and onAttached uses it for the transform entry, so both refer
     * to the same tool.
     */
    private static final String TRANSFORM_TOOL_ID = "imgly_tool_transform";
    private final ImglySettings.Delegate initialToolValueSettings;
    private final ImglySettings.Delegate quickOptionsSettings;
    private final ImglySettings.Delegate toolListSettings;

    @Override
    public final boolean isRevertible() {
        return false;
    }

    /**
     * Fills the tool list only when it is empty, so a list supplied through addTools before
     * attachment stays as it is. Entries are appended in the order of the checks below, and that
     * becomes their order in the list. A feature that hasFeature rejects is skipped without
     * leaving a gap.
     */
    @Override
    public final void onAttached() {
        super.onAttached();
        if (getToolList().size() == 0) {
            // Trim needs both the feature and the VESDK edition. If either is missing, no trim
            // entry is added and transform becomes the first entry when it is enabled.
            if (hasFeature(ToolType.TRIM) && getProduct() == Edition.VESDK) {
                getToolList().add(new ToolItem("imgly_tool_trim", ToolResources.Icons.TRIM, ImageSource.create(ToolResources.Images.TRIM)));
            }
            if (hasFeature(ToolType.TRANSFORM)) {
                getToolList().add(new ToolItem(TRANSFORM_TOOL_ID, ToolResources.Icons.TRANSFORM, ImageSource.create(ToolResources.Images.TRANSFORM)));
            }
            if (hasFeature(ToolType.FILTER)) {
                getToolList().add(new ToolItem("imgly_tool_filter", ToolResources.Icons.FILTER, ImageSource.create(ToolResources.Images.FILTER)));
            }
            if (hasFeature(ToolType.ADJUSTMENTS)) {
                getToolList().add(new ToolItem("imgly_tool_adjustment", ToolResources.Icons.ADJUSTMENTS, ImageSource.create(ToolResources.Images.ADJUSTMENTS)));
            }
            if (hasFeature(ToolType.FOCUS)) {
                getToolList().add(new ToolItem("imgly_tool_focus", ToolResources.Icons.FOCUS, ImageSource.create(ToolResources.Images.FOCUS)));
            }
            if (hasFeature(ToolType.STICKER)) {
                getToolList().add(new ToolItem("imgly_tool_sticker_selection", ToolResources.Icons.STICKER, ImageSource.create(ToolResources.Images.STICKER)));
            }
            if (hasFeature(ToolType.TEXT)) {
                getToolList().add(new ToolItem("imgly_tool_text", ToolResources.Icons.TEXT, ImageSource.create(ToolResources.Images.TEXT)));
            }
            if (hasFeature(ToolType.TEXT_DESIGN)) {
                getToolList().add(new ToolItem("imgly_tool_text_design", ToolResources.Icons.TEXT_DESIGN, ImageSource.create(ToolResources.Images.TEXT_DESIGN)));
            }
            if (hasFeature(ToolType.OVERLAY)) {
                getToolList().add(new ToolItem("imgly_tool_overlay", ToolResources.Icons.OVERLAY, ImageSource.create(ToolResources.Images.OVERLAY)));
            }
            if (hasFeature(ToolType.FRAME)) {
                getToolList().add(new ToolItem("imgly_tool_frame", ToolResources.Icons.FRAME, ImageSource.create(ToolResources.Images.FRAME)));
            }
            if (hasFeature(ToolType.BRUSH)) {
                getToolList().add(new ToolItem("imgly_tool_brush", ToolResources.Icons.BRUSH, ImageSource.create(ToolResources.Images.BRUSH)));
            }
        }
    }

    /**
     * Replaces the whole tool list with the given items in argument order. Arrays.copyOf gives
     * Arrays.asList a fresh array, so the list passed to setItems is not backed by the caller's
     * array. Calling it with no items empties the list, and a later onAttached then fills in the
     * defaults.
     */
    public final void addTools(ToolItem... toolItem) {
        getToolList().setItems(Arrays.asList((ToolItem[]) Arrays.copyOf(toolItem, toolItem.length)));
    }

    // Without a configured initial tool, the transform tool may be opened first depending on the aspect config.
    public final String getInitialTool() {
        try {
            // A non-null stored value always wins. The aspect logic runs only when nothing is
            // stored and the transform feature is enabled.
            if (getInitialToolValue() == null && hasFeature(ToolType.TRANSFORM)) {
                StateObservable aspectConfig = getStateModel(UiConfigAspect.class);
                switch (((UiConfigAspect) aspectConfig).getToolVisibility()) {
                    case SHOW_TOOL_ALWAYS:
                        return TRANSFORM_TOOL_ID;
                    // Example: nothing is stored, transform is enabled, visibility is
                    // SHOW_TOOL_WHEN_CROP_UNMATCHED and hasUnmatchedCrop is false. The case
                    // breaks, and the method returns the stored value, which is null.
                    case SHOW_TOOL_WHEN_CROP_UNMATCHED:
                        if (((TransformSettings) getStateModel(TransformSettings.class)).hasUnmatchedCrop()) {
                            return TRANSFORM_TOOL_ID;
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (NoClassDefFoundError unused) {
            // Aspect or transform classes may be unavailable; fall back to the stored value.
        }
        // Reached on every path that did not return the transform id, including after the caught
        // error.
        return getInitialToolValue();
    }

    /** The menu title that the editor shows; null keeps the editor's own. */
    public final String getTitle() {
        return null;
    }

    /**
     * The raw stored initial tool id, without the transform fallback that getInitialTool applies.
     */
    private final String getInitialToolValue() {
        return (String) initialToolValueSettings.getValue(this, PROPERTIES[0]);
    }

    public final ItemList<QuickOption> getQuickOptionsList() {
        return (ItemList) quickOptionsSettings.getValue(this, PROPERTIES[2]);
    }

    public final DataSourceList<ToolItem> getToolList() {
        return (DataSourceList) toolListSettings.getValue(this, PROPERTIES[1]);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Builds the three delegates after super(parcel). The parcel may be null, because the
     * no-argument constructor passes null through the mask constructor. The initial tool starts as
     * null and the tool list as an empty DataSourceList, both with RevertStrategy.NONE, while the
     * quick options use RevertStrategy.PRIMITIVE.
     */
    public UiConfigMainMenu(Parcel parcel) {
        super(parcel);
        ImglySettings.Delegate initialToolValue;
        ImglySettings.Delegate toolList;
        ImglySettings.Delegate quickOptions;
        initialToolValue = new ImglySettings.Value<>(null, String.class, RevertStrategy.NONE, true, new String[0]);
        this.initialToolValueSettings = initialToolValue;
        toolList = new ImglySettings.Value<>(new DataSourceList<>(), DataSourceList.class, RevertStrategy.NONE, true, new String[0]);
        this.toolListSettings = toolList;
        // Default quick-option bar: a SpaceOption followed by two ToggleOptions, both created with
        // false.
        ItemList quickOptionItems = new ItemList<>();
        quickOptionItems.add(new SpaceOption(1));
        quickOptionItems.add(new ToggleOption(0, ToolResources.Images.FIRST_TOGGLE, false));
        quickOptionItems.add(new ToggleOption(1, ToolResources.Images.SECOND_TOGGLE, false));
        Presets presets = Presets.INSTANCE;
        quickOptions = new ImglySettings.Value<>(quickOptionItems, ItemList.class, RevertStrategy.PRIMITIVE, true, new String[0]);
        this.quickOptionsSettings = quickOptions;
    }

    // Default-argument constructor: bit 0 of the mask replaces the parcel with null.
    public UiConfigMainMenu(Parcel parcel, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : parcel);
    }

    /**
     * Passes mask 1, so (1 & 1) != 0 turns the parcel into null and the Parcel constructor runs
     * with null.
     */
    public UiConfigMainMenu() {
        this(null, 1, null);
    }
}
