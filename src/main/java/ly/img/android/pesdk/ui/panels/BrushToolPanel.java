/*
 * Drives the brush editing panel: it binds a quick-option tool list, a color list, a value slider
 * and a brush preview, and routes item clicks through onToolSelected into brushSettings,
 * layerSettings or the local undo/redo history. The current Mode decides what the slider edits:
 * updateSliderState reconfigures and animates the slider whenever the mode changes, and
 * onProgressChanged writes each value into brushSettings and then calls updatePreview. The preview
 * fades in on each change, and the panel is registered as previewPopup's listener, whose
 * onPopupEvent fades it out again. brushSettings is marked selected in onAttached and unselected
 * in onBeforeDetach, so the two calls bracket the panel's visible life.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigBrush;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

import common.BrushPreview;
import common.ColorItem;
import common.ItemHolder;
import common.PanelAdapter;
import common.PanelItem;
import common.PopupHandler;
import common.R;
import common.StepSeekBar;
import common.ToggleItem;
import common.ToolItem;
import common.ViewHideListener;
import common.ViewVisibilityListener;

/**
 * This Panel handle the brush tool
 */
public class BrushToolPanel extends AbstractToolPanel implements
        PanelAdapter.OnOptionClickListener,
        StepSeekBar.OnSeekBarChangeListener,
        PopupHandler.Listener<BrushToolPanel.PopupType> {
    private static final int LAYOUT_RESOURCE = R.layout.brush_tool_panel;

    //region Panel Stuff
    //region Views
    private RecyclerView toolList;
    /**
     * Holds the ColorItem entries, whose swatch updateColorItems keeps equal to the current brush
     * color.
     */
    private HorizontalListView colorList;
    /**
     * Edits brush size or hardness depending on mode; it is hidden below the tool list while mode
     * is NONE.
     */
    private StepSeekBar valueSlider;
    private BrushPreview brushPreview;
    //endregion

    //region Menu Items
    private PanelAdapter toolAdapter;
    /**
     * Quick options from uiConfig; their ToggleItem entries are switched on and off by
     * updateItemStates and onHistoryChanged.
     */
    private ArrayList<PanelItem> toolItems;
    private PanelAdapter colorAdapter;
    /**
     * Filled only when colorList exists, but updateColorItems walks it without a null check, so it
     * must be set before that call.
     */
    private ArrayList<ToolItem> colorItems;
    //endregion
    private Mode mode = Mode.NONE;
    //endregion

    //region attached and init state
    private PopupHandler<PopupType> previewPopup;
    /**
     * Source of the brush colors, tool lists and the size and hardness limits used by
     * updateSliderState.
     */
    private UiConfigBrush uiConfig;
    private EditorShowState editorShowState;
    private BrushSettings brushSettings;
    private LayerListSettings layerSettings;
    //endregion
    private View previewView;

    @Keep
    public BrushToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);

        uiConfig = stateHandler.onMessageChannelReady(UiConfigBrush.class);

        editorShowState = stateHandler.ICustomTabsCallback(EditorShowState.class);
        layerSettings = getStateHandler().onMessageChannelReady(LayerListSettings.class);
        brushSettings = stateHandler.onMessageChannelReady(BrushSettings.class);
        // Seeds the brush color from uiConfig only while brushSettings has none; otherwise the
        // current brush color is left as it is.
        if (!brushSettings.hasBrushColor()) {
            brushSettings.setBrushColor(uiConfig.getDefaultColor());
        }
    }

    @Override
    protected int getLayoutResource() {
        return LAYOUT_RESOURCE;
    }

    @Override
    @Nullable
    protected Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{BrushSettings.class};
    }

    @Override
    protected void onAttached(Context context, @NonNull View rootView) {
        super.onAttached(context, rootView);
        // Marks the brush as selected while the panel is shown; onBeforeDetach clears it with the
        // same second argument.
        brushSettings.setSelected(true, true);

        valueSlider = (StepSeekBar) rootView.findViewById(R.id.value_slider);
        colorList = (HorizontalListView) rootView.findViewById(R.id.color_list);
        previewView = rootView.findViewById(R.id.preview_view);
        toolList = (RecyclerView) rootView.findViewById(R.id.tool_list);
        brushPreview = (BrushPreview) rootView.findViewById(R.id.brush_preview);
        previewPopup = new PopupHandler<>(PopupType.BRUSH_PREVIEW_POPUP).setListener(this);

        if (previewView != null) {
            // Starts the preview hidden so that the first updatePreview call takes its fade-in
            // branch.
            previewView.setVisibility(View.GONE);
        }

        if (valueSlider != null) {
            valueSlider.setAlpha(0);

            valueSlider.setMin(0);
            valueSlider.setMax(100f);
            // This 0..100 range is only a placeholder; updateSliderState sets steps, min and max
            // again before the slider is first shown.
            valueSlider.setValue(100);
            valueSlider.setOnSeekBarChangeListener(this);

            // Posted because the slider's height is still 0 until layout has run, and
            // hideSliderOffscreen uses that height to push the slider and the tool list down.
            valueSlider.post(new Runnable() {
                @Override
                public void run() {
                    hideSliderOffscreen();
                }
            });
        }

        toolList = (HorizontalListView) rootView.findViewById(R.id.tool_list);
        if (toolList != null) {
            toolAdapter = new PanelAdapter();

            toolItems = getToolItems();
            toolAdapter.setItems(toolItems);
            toolAdapter.setOnOptionClickListener(BrushToolPanel.this);
            toolList.setAdapter(toolAdapter);
        }

        if (colorList != null) {
            colorItems = getColorItems();

            colorAdapter = new PanelAdapter();
            colorAdapter.setItems(colorItems);
            colorAdapter.setOnOptionClickListener(this);
            colorList.setAdapter(colorAdapter);
        }

        // Syncs the color swatches with the brush color that the constructor may have seeded.
        updateColorItems();
    }

    private void hideSliderOffscreen() {
        valueSlider.setAlpha(0);

        valueSlider.setTranslationY(valueSlider.getHeight());
        // Shifts the tool list by the same amount so it sits where the hidden slider would be;
        // updateSliderState animates both back to 0 together.
        toolList.setTranslationY(valueSlider.getHeight());
    }

    @Override
    protected void onDetached() {

    }

    @Override
    protected int onBeforeDetach(@NonNull View view, boolean forceImmediately) {
        // Undoes the setSelected(true, true) made in onAttached before the base class runs its own
        // detach handling.
        brushSettings.setSelected(false, true);
        return super.onBeforeDetach(view, forceImmediately);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    //region config and models items and other methods

    protected void resetBrushSettings() {
        // Clears every stroke of the current painting and keeps the other brush settings
        // unchanged.
        brushSettings.getPainting().clear();
    }

    @MainThread
    public void updateItemStates() {
        if (toolItems != null) {
            for (PanelItem option : toolItems) {
                if (option instanceof ToggleItem) {
                    ToggleItem toggleItem = (ToggleItem) option;

                    // Type 6 is the bring-to-front option, which is active only while the selected
                    // layer is not already the top layer.
                    if (toggleItem.getType() == 6) {
                        toggleItem.setActive(!layerSettings.isTopLayer(layerSettings.getSelectedLayer()));
                    }
                    // Every ToggleItem is pushed to the adapter, not only type 6, so all toggles
                    // are redrawn after each call.
                    toolAdapter.updateItem(toggleItem);
                }
            }
        }
    }

    /**
     * Updates the undo and redo items from the given history state.
     */
    @MainThread
    public void onHistoryChanged(HistoryState historyState) {
        if (toolItems != null) {
            for (PanelItem option : toolItems) {
                if (option instanceof ToggleItem) {
                    ToggleItem toggleItem = (ToggleItem) option;

                    // Type 2 (redo) is active when the history can step forward by one, and type 3
                    // (undo) when it can step back by one.
                    if (toggleItem.getType() == 2 || toggleItem.getType() == 3) {
                        boolean canUndoOrRedo = (toggleItem.getType() == 2 && historyState.canStepForward(1))
                                || (toggleItem.getType() == 3 && historyState.canStepBack(1));
                        toggleItem.setActive(canUndoOrRedo);
                    }
                    toolAdapter.updateItem(toggleItem);
                }
            }
        }
    }


    public void onMenuChanged(UiStateMenu uiStateMenu) {
        // Compares exact classes, so a subclass panel only saves local state when that same
        // subclass is the open panel.
        if (uiStateMenu.getPanel().getClass() == getClass()) {
            saveLocalState();
        }
    }

    protected ArrayList<PanelItem> getToolItems() {
        return uiConfig.getQuickOptionList();
    }

    @NonNull
    protected ArrayList<ToolItem> getColorItems() {
        return uiConfig.getOptionList();
    }

    /**
     * Keeps the color tool entry (type 4) showing the current brush color, for example after the
     * color picker changed it.
     */
    @MainThread
    public void updateColorItems() {
        for (ToolItem option : colorItems) {
            if (option.getType() == 4 && option instanceof ColorItem) {
                int color = brushSettings.getBrushColor();
                ((ColorItem) option).setColor(color);
                colorAdapter.updateItem(option);
            }
        }
    }

    //endregion

    //region Animations

    @Override
    @NonNull
    protected Animator createShowAnimator(@NonNull View target) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades the target in while sliding it up from one color-list height below to its place;
        // colorList must be bound, or getHeight fails.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0, 1),
                ObjectAnimator.ofFloat(target, "translationY", colorList.getHeight(), 0));
        animatorSet.addListener(new ViewVisibilityListener(target));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @Override
    @NonNull
    protected Animator createExitAnimator(@NonNull View target) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 0),
                ObjectAnimator.ofFloat(target, "translationY", 0, colorList.getHeight()));
        animatorSet.addListener(new ViewVisibilityListener(target));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    //endregion

    //region tool event

    enum PopupType {
        BRUSH_PREVIEW_POPUP
    }

    protected void updatePreview() {
        // Brush radius: for a 1000 x 800 rect the shorter side 800 is multiplied by the
        // ICustomTabsCallback$Stub() factor, converted to pixels by the preview brush, then scaled
        // by the brush size, so a size of 0.05 yields 5% of that pixel value.
        Rect bounds = editorShowState.onNavigationEvent();
        float radius = Math.min(bounds.width(), bounds.height()) * editorShowState.ICustomTabsCallback$Stub();
        double radiusInPixel = brushPreview.getBrush().toPixels(radius);
        float brushSize = (float) (radiusInPixel * brushSettings.getBrushSize());

        brushPreview.setSize(brushSize);
        brushPreview.setHardness(brushSettings.getBrushHardness());
        brushPreview.refresh();
        // Fades the preview in only when it is fully hidden; if it is already showing, only its
        // size and hardness change.
        if (previewView.getVisibility() == View.GONE) {
            previewView.setVisibility(View.VISIBLE);
            previewView.setAlpha(0);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(previewView, "alpha", 0, 1)
            );
            animatorSet.addListener(new ViewVisibilityListener(previewView));
            animatorSet.setDuration(300);
            animatorSet.start();
        }
        // Asks the popup handler to hide the preview after 1000; each slider change calls this
        // again while dragging.
        previewPopup.scheduleHide(1000);

    }

    /**
     * Called if a tool was clicked
     */
    public void onToolSelected(@NonNull PanelItem toolItem) {
        // Type 2 redoes and type 3 undoes. Types 1 and 5 open the size and hardness slider, type 4
        // the color picker, type 6 clears the mode and brings the brush layer to the front, and
        // type 7 clears the painting.
        switch (toolItem.getType()) {
            case 2:
                redoLocalState();
                break;
            case 3:
                undoLocalState();
                break;
            case 7:
                resetBrushSettings();
                break;
            case 6:
                clearMode();
                resetBrush();
                break;
            case 1:
                if (mode == Mode.SIZE) {
                    clearMode();
                    // Clicking the active size option again toggles it off; clearMode has already
                    // updated the slider, so the return skips a second update.
                    return;
                }
                mode = Mode.SIZE;
                break;
            case 5:
                if (mode == Mode.HARDNESS) {
                    clearMode();
                    return;
                }
                mode = Mode.HARDNESS;
                break;
            case 4:
                openColorPicker();
                // Opening the color picker drops any size or hardness mode, so the following
                // updateSliderState hides the slider.
                mode = Mode.NONE;
                break;
        }
        // Also runs for undo, redo, clear and bring-to-front, re-animating the slider to its state
        // for the unchanged mode.
        updateSliderState();
    }

    protected void openColorPicker() {
        // Opens the separate brush color tool by its identifier through UiStateMenu instead of
        // editing the color in this panel.
        getStateHandler().ICustomTabsCallback(UiStateMenu.class)
                .openTool("imgly_tool_brush_color");
    }

    protected void clearMode() {
        // Clears the highlighted entry in the color list before leaving any slider mode.
        colorAdapter.setSelectedHolder((ItemHolder) null);
        mode = Mode.NONE;
        updateSliderState();
    }

    protected void resetBrush() {
        // Moves the brush layer to the top of the layer stack; updateItemStates disables the type
        // 6 option while the selected layer is already the top one.
        layerSettings.bringToFront(brushSettings);
    }
    //endregion

    enum Mode {
        NONE,
        SIZE,
        HARDNESS
    }

    /**
     * Update the seek bar if the mode change
     */
    protected void updateSliderState() {
        int steps;
        float min = 0;
        float max = 1;
        float newValue = 0;
        boolean show = false;

        switch (mode) {
            case NONE:
                steps = 200;
                break;
            case SIZE:
                steps = 120;
                show = true;
                min = uiConfig.getMinimumSize();
                Rect bounds = getStateHandler().ICustomTabsCallback(EditorShowState.class)
                        .onNavigationEvent();

                // The minimum size is at least one unit of the shorter side: for a 1000 x 800 rect
                // that is 1/800 = 0.00125, used only if uiConfig's minimum is smaller.
                min = Math.max(min, 1f / Math.min(bounds.width(), bounds.height()));
                max = uiConfig.getMaximumSize();

                newValue = brushSettings.getBrushSize();
                break;
            case HARDNESS:
                steps = 255;
                show = true;
                // Hardness never goes below 0.01, whatever uiConfig allows.
                min = Math.max(uiConfig.getMinimumHardness(), 0.01f);
                max = uiConfig.getMaximumHardness();
                newValue = brushSettings.getBrushHardness();
                break;
            default:
                steps = 200;
                break;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        if (show) {
            // The relative thumb position is saved and restored around the range change so the
            // thumb does not jump; the value animator then moves it to the stored setting.
            float percentageProgress = valueSlider.getPercentageProgress();

            valueSlider.setSteps(steps);
            valueSlider.setMin(min);
            valueSlider.setMax(max);
            valueSlider.setPercentageProgress(percentageProgress);

            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(valueSlider, "value", valueSlider.getValue(), newValue),
                    ObjectAnimator.ofFloat(valueSlider, "alpha", valueSlider.getAlpha(), 1),
                    ObjectAnimator.ofFloat(valueSlider, "translationY", valueSlider.getTranslationY(), 0),
                    ObjectAnimator.ofFloat(toolList, "translationY", valueSlider.getTranslationY(), 0)
            );
            int[] point = new int[2];
            valueSlider.getLocationOnScreen(point);
            // Passes the slider's resting top on screen, i.e. its current position minus the
            // running translation, so the stage is kept clear of it once the slide-up ends.
            updateStageOverlapping((int) (point[1] - valueSlider.getTranslationY()));
        } else {
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(valueSlider, "alpha", valueSlider.getAlpha(), 0),
                    ObjectAnimator.ofFloat(valueSlider, "translationY", valueSlider.getTranslationY(), valueSlider.getHeight()),
                    ObjectAnimator.ofFloat(toolList, "translationY", valueSlider.getTranslationY(), valueSlider.getHeight())
            );
            // -1 is passed while the slider is hidden, in place of a screen position.
            updateStageOverlapping(-1);
        }


        animatorSet.addListener(new ViewHideListener(valueSlider));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    @Override
    public void onItemClick(@NonNull ItemHolder holder) {
        // Both adapters share this handler, so color entries and tool entries alike are dispatched
        // by their type in onToolSelected.
        onToolSelected((PanelItem) holder);
    }

    @Override
    public void onPopupEvent(PopupType event) {
        // Only one popup type exists, so every popup event hides the brush preview.
        hidePreview();
    }

    protected void hidePreview() {
        if (previewView.getVisibility() == View.VISIBLE) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(previewView, "alpha", previewView.getAlpha(), 0)
            );
            animatorSet.addListener(new ViewVisibilityListener(previewView));
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Sets GONE at the end so the next updatePreview takes its fade-in branch
                    // again.
                    previewView.setVisibility(View.GONE);
                }
            });
            animatorSet.setDuration(300);
            animatorSet.start();
        }
    }

    @Override
    public void onProgressChanged(StepSeekBar seekBar, float value) {
        // In NONE mode, slider changes are ignored.
        switch (mode) {
            case SIZE:
                // Applied at once on every slider step, and the preview is redrawn to match.
                brushSettings.setBrushSize(value);
                updatePreview();
                break;
            case HARDNESS:
                brushSettings.setBrushHardness(value);
                updatePreview();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(StepSeekBar seekBar, float value) {

    }
}
