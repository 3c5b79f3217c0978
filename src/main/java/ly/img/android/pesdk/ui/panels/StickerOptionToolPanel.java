/*
 * Runs the option panel for the selected image sticker layer. It has three parts: a main option
 * list filtered by the sticker's option mode, a quick-action sub list, and a seek slider that
 * edits brightness, contrast, saturation or opacity. Clicks from both adapters reach handleItem,
 * which uses the numeric item id to pick a layer action on LayerListSettings, a UiStateMenu tool
 * change, or a slider mode. onAttached must run before the other UI methods, because it builds the
 * adapters, binds the slider and calls refresh. Layer lookups go through getImageStickerSettings,
 * so layer edits are skipped whenever the selected layer is not an image sticker.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import common.ColorOptionItem;
import common.FilterableList;
import common.ListItem;
import common.OptionItem;
import common.OptionListAdapter;
import common.R;
import common.SeekBarMode;
import common.SeekSlider;
import common.StickerConfig;
import common.ToggleOption;
import common.VisibilityAnimatorListener;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.SpriteLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

public class StickerOptionToolPanel extends AbstractToolPanel implements OptionListAdapter.OnItemClickListener, SeekSlider.OnSeekBarChangeListener {

    private static final int layoutResId = R.layout.panel_sticker_options;
    private HorizontalListView mainList;
    private OptionListAdapter mainAdapter;
    /**
     * Starts as an empty list and is replaced in onAttached by createItemSet. updateItems later
     * re-sources and re-filters this same instance rather than creating a new one.
     */
    private FilterableList<OptionItem> mainItems = new FilterableList<>();

    private HorizontalListView subList;
    private OptionListAdapter subAdapter;
    /**
     * Quick options shown in subList. The field stays null until onAttached, and onHistoryChanged
     * and updateToggleItems check for that before looping.
     */
    private ArrayList<OptionItem> itemList;

    private SeekSlider seekBar;
    /**
     * NONE means the slider is hidden. Any other mode selects which layer property the slider
     * reads and writes.
     */
    @NonNull
    private SeekBarMode seekMode = SeekBarMode.NONE;
    /**
     * Holds the slider animation started by updateSeekBar, so the next call can cancel it instead
     * of running a second animator on the same properties.
     */
    private AnimatorSet seekAnimator = null;

    private LayerListSettings layerListSettings;

    private UiConfigSticker uiConfig;

    @MainThread
    @Override
    public void onItemClick(@NonNull ListItem itemId) {
        // Both adapters register this panel as their listener, so clicks from the main list and
        // the sub list all land here. The cast expects every clicked item to be an OptionItem.
        handleItem((OptionItem) itemId);
    }


    @Keep
    public StickerOptionToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        // Both models are fetched once here and reused by every later lookup.
        this.layerListSettings = getStateHandler().getSettingsModel(LayerListSettings.class);
        this.uiConfig = getStateHandler().getStateModel(UiConfigSticker.class);
    }

    @Override
    protected int getLayoutResource() {
        return layoutResId;
    }

    @Override
    protected void onAttached(Context context, @NonNull View rootView) {
        super.onAttached(context, rootView);

        seekBar = rootView.findViewById(R.id.seekBar);
        mainList = rootView.findViewById(R.id.mainList);
        mainList.setAnimated(false);
        subList = rootView.findViewById(R.id.subList);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(this);
            // The absolute range is -1 to 1. Each seek mode then narrows the visible min and max
            // inside updateSeekBar.
            seekBar.setAbsoluteMinMaxValue(-1, 1);
            seekBar.setAlpha(0f);
            seekBar.setValue(0);
            // Hides the slider below its resting spot and shifts subList down by the same offset.
            // If layout has not run yet, getHeight returns 0 and the offset is zero.
            seekBar.setTranslationY(seekBar.getHeight());
            subList.setTranslationY(seekBar.getHeight());
        }

        mainAdapter = new OptionListAdapter();
        mainItems = createItemSet();
        mainAdapter.setOnItemClickListener(this);
        mainAdapter.setData(mainItems);
        mainList.setAdapter(mainAdapter);

        subAdapter = new OptionListAdapter();
        itemList = createItems();
        subAdapter.setData(itemList);
        subAdapter.setOnItemClickListener(this);
        subList.setAdapter(subAdapter);

        // Filters the main items for the current sticker and leaves seekMode at NONE.
        refresh();
    }

    @Override
    protected int onBeforeDetach(@NonNull View rootView, boolean toNewPanel) {
        // Takes the selected sticker out of edit mode before the panel goes away.
        AbsLayerSettings currentLayer = getImageStickerSettings();
        if (currentLayer != null) {
            currentLayer.setInEditMode(false);
        }
        return super.onBeforeDetach(rootView, toNewPanel);
    }

    @Nullable
    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        // Undo and redo for this panel cover LayerListSettings only.
        return new Class[]{
                LayerListSettings.class,
        };
    }

    protected ArrayList<OptionItem> createItems() {
        return uiConfig.getQuickOptionList();
    }

    @MainThread
    public void onHistoryChanged(HistoryState event) {
        // Enables redo (id 8) when one step forward exists and undo (id 9) when one step back
        // exists. Every ToggleOption is invalidated, not only these two.
        if (itemList != null) {
            for (OptionItem item : itemList) {
                if (item instanceof ToggleOption) {
                    ToggleOption toggleItem = (ToggleOption) item;

                    // 8 = redo, 9 = undo
                    if (toggleItem.getId() == 8
                            || toggleItem.getId() == 9) {
                        boolean isActive = (toggleItem.getId() == 8 &&
                                event.canStepForward(1))
                                || (toggleItem.getId() == 9 &&
                                event.canStepBack(1));
                        toggleItem.setEnabled(isActive);
                    }
                    subAdapter.invalidateItem(toggleItem);
                }
            }
        }
    }

    @MainThread
    public void updateToggleItems() {
        if (itemList != null) {
            for (OptionItem item : itemList) {
                if (item instanceof ToggleOption) {
                    ToggleOption toggleItem = (ToggleOption) item;

                    // 6 = duplicate
                    if (toggleItem.getId() == 6) {
                        // Duplicate is disabled once the layer limit is reached for the selected
                        // layer.
                        toggleItem.setEnabled(!layerListSettings.isLayerLimitReached(layerListSettings.getSelectedLayer()));
                    }
                    subAdapter.invalidateItem(toggleItem);
                }
            }
        }
    }

    protected FilterableList<OptionItem> createItemSet() {
        FilterableList<OptionItem> items = new FilterableList<>();
        items.setSource(uiConfig.getOptionList());
        return items;
    }

    /**
     * Builds the id set for the main list. 14 (sticker picker) and 13 (opacity) are always
     * present. Example: a COLORIZED_STICKER gives {14, 13, 2}, adding the ink color chip.
     * ADJUSTMENT_OPTIONS adds 12, 10 and 11, which are brightness, contrast and saturation. An
     * unknown mode throws.
     */
    protected void updateItems(StickerConfig mode) {
        // Ids of the main items shown for the given option mode
        final ArrayList<Integer> itemModes = new ArrayList<>();
        itemModes.add(14);
        itemModes.add(13);
        switch (mode.getOptionMode()) {
            case NO_OPTIONS:
                break;

            case SOLID_STICKER:
                itemModes.add(1);
                break;

            case COLORIZED_STICKER:
                itemModes.add(2);
                break;

            case ADJUSTMENT_OPTIONS:
                itemModes.add(12);
                itemModes.add(10);
                itemModes.add(11);
                break;
            default:
                throw new RuntimeException("Not supported option mode");
        }

        // The source is reset from the full config list before filtering, so an earlier filter
        // cannot hide items the new mode needs.
        mainItems.setSource(uiConfig.getOptionList());

        mainItems.setFilter((item) -> containsItem(itemModes, item));
        // Only items that pass the filter get colors. Id 2 takes the ink color and id 1 takes the
        // tint color of the selected sticker.
        for (OptionItem item : mainItems) {
            if (item instanceof ColorOptionItem) {
                ColorOptionItem clickableToggle = (ColorOptionItem) item;
                if (item.getId() == 2) {
                    clickableToggle.setColor(getPrimaryColorIndex());
                } else if (item.getId() == 1) {
                    clickableToggle.setColor(getSecondaryColorIndex());
                }
            }
        }
    }

    private static boolean containsItem(ArrayList itemModes, OptionItem item) {
        // Matches by the item's id against the ids collected in updateItems.
        return itemModes.contains(item.getId());
    }

    @NonNull
    @Override
    protected Animator createShowAnimator(@NonNull View rootView) {
        AnimatorSet set = new AnimatorSet();
        AnimatorSet.Builder builder = set.play(ObjectAnimator.ofFloat(mainList, View.ALPHA, 0f, 1f));
        builder.with(ObjectAnimator.ofFloat(subList, View.ALPHA, 0f, 1f));
        builder.with(ObjectAnimator.ofFloat(mainList, View.TRANSLATION_Y, mainList.getHeight(), 0f));
        // subList ends at the slider's height below its resting place, which is the same offset
        // onAttached used for the hidden-slider layout.
        builder.with(ObjectAnimator.ofFloat(subList, View.TRANSLATION_Y, (subList.getHeight() / 2f), seekBar.getHeight()));
        set.addListener(new VisibilityAnimatorListener(mainList, subList));
        set.setDuration(300);
        return set;
    }

    @MainThread
    public void onMenuVisibilityChanged(UiStateMenu event) {
        if (subList != null) {
            // The sub list is visible only while this panel is the menu's current panel; otherwise
            // it is INVISIBLE.
            subList.setVisibility(event.getPanel() == this ? View.VISIBLE : View.INVISIBLE);
        }

    }

    @NonNull
    @Override
    protected Animator createExitAnimator(@NonNull View rootView) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(rootView, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(rootView, View.TRANSLATION_Y, 0f, mainList.getHeight()));
        set.addListener(new VisibilityAnimatorListener(rootView));
        set.setDuration(300);
        return set;
    }

    @Override
    public void refresh() {
        // This is null when no image sticker is selected. In that case the main list keeps its
        // previous filter, but the slider is still reset.
        StickerConfig mode = getOptionMode();
        if (mode != null) {
            updateItems(mode);
        }
        setSeekMode(SeekBarMode.NONE);
    }

    @MainThread
    public void handleItem(@NonNull OptionItem activeItem) {
        // The ids match those used in updateItems, onHistoryChanged and updateToggleItems. Ids 0,
        // 5, 7, 8 and 9 leave the slider mode unchanged, and ids not listed here are ignored.
        switch (activeItem.getId()) {
            case 0:
                openSelection();
                break;

            case 1:
                onTintClicked();
                setSeekMode(SeekBarMode.NONE);
                break;

            case 2:
                onInkClicked();
                setSeekMode(SeekBarMode.NONE);
                break;

            case 3:
                setLayerFlag(false);
                setSeekMode(SeekBarMode.NONE);
                break;

            case 4:
                setLayerFlag(true);
                setSeekMode(SeekBarMode.NONE);
                break;

            case 5:
                flipHorizontal();
                break;

            case 6:
                duplicateSticker();
                setSeekMode(SeekBarMode.NONE);
                break;

            case 7:
                removeSticker();
                break;

            case 8:
                redoLocalState();
                break;

            case 9:
                undoLocalState();
                break;

            case 10:
                setSeekMode(SeekBarMode.CONTRAST);
                break;

            case 11:
                setSeekMode(SeekBarMode.SATURATION);
                break;

            case 12:
                setSeekMode(SeekBarMode.BRIGHTNESS);
                break;

            case 13:
                setSeekMode(SeekBarMode.OPACITY);
                break;

            case 14:
                openStickerPicker();
                setSeekMode(SeekBarMode.NONE);
                break;

        }
    }

    @MainThread
    private void setSeekMode(SeekBarMode newSeekMode) {
        // A second click on the active mode toggles it off. Example: with OPACITY active, clicking
        // id 13 again sets NONE, clears the main selection and hides the slider. Passing NONE
        // while already NONE also clears the selection.
        if (seekMode == newSeekMode) {
            seekMode = SeekBarMode.NONE;
            if (mainAdapter != null) mainAdapter.setSelection((ListItem) null);
        } else {
            seekMode = newSeekMode;
        }
        updateSeekBar();
    }

    @MainThread
    public void updateSeekBar() {

        if (seekBar == null) return;

        float value = 0;
        switch (seekMode) {
            case BRIGHTNESS:
                value = getBrightness();
                break;

            case CONTRAST:
                value = getContrast();
                // Positive contrast is shown halved, and onValueChanged doubles it back. Example:
                // a stored contrast of 1.0 appears as 0.5 on the slider. Negative values are not
                // scaled.
                if (value > 0) value /= 2f;
                break;

            case SATURATION:
                value = getSaturation();
                break;

            case OPACITY:
                value = getOpacity();
                break;

            case NONE:
                value = 0f;
                break;

            default:
                throw new RuntimeException("Unhandled SeekBar mode");
        }

        boolean show = (seekMode != SeekBarMode.NONE);
        // Cancelling first means the new animation starts from whatever values the old one
        // reached.
        if (seekAnimator != null) {
            seekAnimator.cancel();
            seekAnimator = null;
        }
        AnimatorSet set = new AnimatorSet();

        // These animators go by property name, so ObjectAnimator calls the slider's setMin, setMax
        // and setValue with floats. Each mode's bounds come from seekMode.minValue and maxValue.
        AnimatorSet.Builder b = set.play(ObjectAnimator.ofFloat(seekBar, "min", seekBar.getMin(), seekMode.minValue));
        b.with(ObjectAnimator.ofFloat(seekBar, "max", seekBar.getMax(), seekMode.maxValue));
        b.with(ObjectAnimator.ofFloat(seekBar, "value", seekBar.getValue(), value));
        b.with(ObjectAnimator.ofFloat(seekBar, View.ALPHA, seekBar.getAlpha(), show ? 1f : 0f));
        b.with(ObjectAnimator.ofFloat(seekBar, View.TRANSLATION_Y, seekBar.getTranslationY(), show ? 0f : seekBar.getHeight()));
        // subList starts from the slider's current translation rather than its own, so both views
        // move together toward the same target.
        b.with(ObjectAnimator.ofFloat(subList, View.TRANSLATION_Y, seekBar.getTranslationY(), show ? 0f : seekBar.getHeight()));

        set.addListener(new Animator.AnimatorListener() {
            // On Android a cancelled animator still gets onAnimationEnd. This flag stops that call
            // from setting visibility from a half-faded alpha while a newer animation takes over.
            boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animation) {
                seekBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled)
                    seekBar.setVisibility(seekBar.getAlpha() == 0f ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.setDuration(300);

        seekAnimator = set;
        seekAnimator.start();
    }

    public void reload() {

        refresh();
        // After refresh, seekMode is NONE, so this call animates toward the hidden slider again.
        updateSeekBar();

    }

    public void onTintClicked() {
        openTintColor();
    }

    public void onInkClicked() {
        openInkColor();
    }

    /**
     * Refreshes both color chips from the selected sticker and invalidates only those items.
     * Nothing changes when no image sticker is selected.
     */
    public void updateLayerItemsInSet() {
        AbsLayerSettings currentLayer = getImageStickerSettings();
        if (currentLayer != null) {
            for (OptionItem item : mainItems) {
                if (item instanceof ColorOptionItem) {
                    ColorOptionItem clickableToggle = (ColorOptionItem) item;
                    if (item.getId() == 2) {
                        clickableToggle.setColor(getPrimaryColorIndex());
                        clickableToggle.setColorEnabled(true);
                        mainAdapter.invalidateItem(clickableToggle);

                    } else if (item.getId() == 1) {
                        clickableToggle.setColor(getSecondaryColorIndex());
                        clickableToggle.setColorEnabled(true);
                        mainAdapter.invalidateItem(clickableToggle);
                    }
                }
            }
        }
    }

    @Override
    public void onValueChanged(SeekSlider view, float value) {
        // Writes straight to the layer on every change. In NONE mode, moves are ignored.
        switch (seekMode) {
            case BRIGHTNESS:
                setBrightness(value);
                break;

            case CONTRAST:
                // This is the inverse of the halving in updateSeekBar. Example: a slider value of
                // 0.5 is stored as contrast 1.0.
                if (value > 0) value *= 2f;
                setContrast(value);
                break;

            case SATURATION:
                setSaturation(value);
                break;

            case OPACITY:
                setOpacity(value);
                break;
        }
    }

    @Override
    public void onValueChangeEnd(SeekSlider view, float value) {
        // History is saved once per finished drag, not on every value change.
        saveLocalState();
    }

    @Nullable
    public StickerConfig getOptionMode() {
        ImageStickerLayerSettings sticker = getImageStickerSettings();
        if (sticker != null) {
            return sticker.getStickerConfig();
        }
        return null;
    }

    protected UiStateMenu getUiStateMenu() {
        return getStateHandler().getStateModel(UiStateMenu.class);
    }

    /**
     * Returns the sticker's ink color, or -1 when no image sticker is selected.
     */
    public int getPrimaryColorIndex() {
        SpriteLayerSettings sticker = getImageStickerSettings();
        if (sticker != null) {
            return sticker.getInkColor();
        }
        return -1;
    }

    /**
     * Returns the sticker's tint color, or -1 when no image sticker is selected.
     */
    public int getSecondaryColorIndex() {
        SpriteLayerSettings currentSticker = getImageStickerSettings();
        if (currentSticker != null) {
            return currentSticker.getTintColor();
        }
        return -1;
    }

    public void openSelection() {
        UiStateMenu uiState = getUiStateMenu();
        // Uses selectTool, while openStickerPicker passes the same tool id to openTool.
        uiState.selectTool("imgly_tool_sticker_selection");
    }

    public void openTintColor() {
        UiStateMenu uiState = getUiStateMenu();
        uiState.openTool("imgly_tool_sticker_tint_color");
    }

    public void openInkColor() {
        UiStateMenu uiState = getUiStateMenu();
        uiState.openTool("imgly_tool_sticker_ink_color");
    }

    @Nullable
    public ImageStickerLayerSettings getImageStickerSettings() {
        // Any other kind of selected layer, or no selection, yields null, and callers treat null
        // as "nothing to edit".
        AbsLayerSettings currentLayer = layerListSettings.getSelectedLayer();
        if (currentLayer instanceof ImageStickerLayerSettings) {
            return (ImageStickerLayerSettings) currentLayer;
        }
        return null;
    }

    public void setLayerFlag(boolean up) {
        SpriteLayerSettings currentSticker = getImageStickerSettings();
        if (currentSticker != null) {
            if (up) {
                currentSticker.moveUp();
            } else {
                currentSticker.moveDown();
            }
        }
        // Local state is saved even when no image sticker was selected.
        saveLocalState();
    }

    public void removeSticker() {
        ImageStickerLayerSettings stickerSettings = getImageStickerSettings();

        if(stickerSettings != null) {
            layerListSettings.removeLayer(stickerSettings);
            // Removal saves end state, while the other layer edits in this panel save local state.
            saveEndState();
        }
    }

    public void setContrast(float contrast) {
        ImageStickerLayerSettings stickerSettings = getImageStickerSettings();
        if(stickerSettings != null) {
            stickerSettings.setContrast(contrast);
        }
    }


    public void setBrightness(float brightness) {
        ImageStickerLayerSettings stickerSettings = getImageStickerSettings();
        if(stickerSettings != null) {
            stickerSettings.setBrightness(brightness);
        }
    }

    public void setSaturation(float saturation) {
        ImageStickerLayerSettings stickerSettings = getImageStickerSettings();
        if(stickerSettings != null) {
            stickerSettings.setSaturation(saturation);
        }
    }

    public float getContrast() {
        ImageStickerLayerSettings stickerSettings = getImageStickerSettings();
        if(stickerSettings != null) {
            return stickerSettings.getContrast();
        }
        // Returns Float.POSITIVE_INFINITY when no image sticker is selected; the brightness,
        // saturation and opacity getters do the same.
        return Float.POSITIVE_INFINITY;
    }

    public float getBrightness() {
        ImageStickerLayerSettings stickerSettings = getImageStickerSettings();
        if(stickerSettings != null) {
            return stickerSettings.getBrightness();
        }
        return Float.POSITIVE_INFINITY;
    }

    public float getSaturation() {
        ImageStickerLayerSettings stickerSettings = getImageStickerSettings();
        if(stickerSettings != null) {
            return stickerSettings.getSaturation();
        }
        return Float.POSITIVE_INFINITY;
    }

    public void duplicateSticker() {
        ImageStickerLayerSettings layer = getImageStickerSettings();
        if (layer != null) {
            // Saving happens only when a duplicate was actually requested, unlike setLayerFlag and
            // flipHorizontal.
            layerListSettings.duplicateLayer(layer);
            saveLocalState();
        }
    }

    public void flipHorizontal() {
        SpriteLayerSettings currentSticker = getImageStickerSettings();
        if (currentSticker != null) {
            // Passes the negated image rotation. Example: a TransformSettings rotation of 90 gives
            // flip(-90).
            currentSticker.flip(-1 * getStateHandler().getSettingsModel(TransformSettings.class).getRotation());
        }
        saveLocalState();
    }

    public void openStickerPicker() {
        UiStateMenu uiState = getUiStateMenu();
        // Opens the same tool id that openSelection selects, but through openTool.
        uiState.openTool("imgly_tool_sticker_selection");
    }

    public void setOpacity(float opacity) {
        ImageStickerLayerSettings stickerSettings = getImageStickerSettings();
        if(stickerSettings != null) {
            stickerSettings.setOpacity(opacity);
        }
    }

    public float getOpacity() {
        ImageStickerLayerSettings stickerSettings = getImageStickerSettings();
        if(stickerSettings != null) {
            return stickerSettings.getOpacity();
        }
        return Float.POSITIVE_INFINITY;
    }

    public void onMenuCategoryChanged(UiStateMenu event) {
        // Saves local state only when the new category's panel is of the same class as this one.
        if (event.getPanel().getClass() == getClass()) {
            saveLocalState();
        }
    }

    @Override
    protected void onDetached() {}
}
