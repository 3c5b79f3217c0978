/*
 * Base panel for choosing a color from a list, a slide-up picker or a pipette. On attach it reads
 * the current color through getColor, fills the list from getColorList and highlights the matching
 * entry. Clicks, picker selections and pipette samples each push a color through the abstract
 * setColor and record it in currentColor. Clicking the already active option toggles the picker.
 * ColorPipetteState is shared with the pipette. It is enabled only while a pipette option is
 * active and the picker is closed, and it is switched off on detach.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

import app.ColorPickerView;
import common.ColorOption;
import common.ColorPipetteOption;
import common.ListAdapter;
import common.ListItem;
import common.ViewVisibilityListener;

/**
 * Super class for all panels that have an option for color.
 *
 */
@Keep
public abstract class ColorOptionToolPanel extends AbstractToolPanel implements
        ListAdapter.OnItemClickListener<ColorOption>,
        ColorPickerView.OnColorPickedListener {
    private static final int LAYOUT = ColorToolResources.layout.panel_tool_color;
    private HorizontalListView listView;
    private ColorPickerView colorPicker;
    private ListAdapter listAdapter;
    @Nullable
    private ColorOption currentColorConfig = null;
    /**
     * Intended picker state, flipped before the animation runs, so it leads the view's actual
     * visibility.
     */
    private boolean colorPickerIsVisible = false;

    /**
     * Last color this panel applied. It starts transparent and is overwritten from getColor on
     * attach. It is matched against list entries in setSelection and written back on detach.
     */
    private int currentColor = Color.TRANSPARENT;
    private ColorPipetteState colorPipetteState;

    @Keep
    public ColorOptionToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        colorPipetteState = getStateHandler().getStateModel(ColorPipetteState.class);
    }

    @Override
    protected int getLayoutResource() {
        return LAYOUT;
    }

    @Override
    protected void onAttached(Context context, @NonNull View view) {
        super.onAttached(context, view);
        // Must be read before setSelection below, which compares list entries against
        // currentColor.
        currentColor = getColor();

        listView = view.findViewById(ColorToolResources.id.list_view);
        colorPicker = view.findViewById(ColorToolResources.id.color_picker);
        if (colorPicker != null) {
            // Parks the picker its own height below its resting spot. Before layout, getHeight is
            // 0, so the offset is 0.
            colorPicker.setTranslationY(colorPicker.getHeight());
            colorPicker.setVisibility(View.GONE);
            colorPicker.setListener(this);
        }
        if (listView != null) {
            listAdapter = new ListAdapter();
            ArrayList<ColorOption> colorList = getColorList();
            listAdapter.setItems(colorList);
            listAdapter.setOnItemClickListener(this);
            listView.setAdapter(listAdapter);

            // setSelection uses both listAdapter and listView, so it only runs when the list view
            // exists.
            setSelection();
        }
    }

    @Override
    protected int onBeforeDetach(@NonNull View view, boolean removeAfter) {
        // setColor receives currentColor only when removeAfter is false. The pipette is disabled
        // in both cases so it is not left enabled after the panel goes.
        if (!removeAfter) {
            setColor(currentColor);
        }
        colorPipetteState.setEnabled(false);
        return super.onBeforeDetach(view, removeAfter);
    }

    /**
     * Selects the first non-pipette option whose color equals currentColor exactly; for example,
     * 0xFFFF0000 selects an option holding that exact red. Pipette entries are skipped even when
     * their color matches. With no match, the selection is cleared.
     */
    private void setSelection() {
        boolean selected = false;
        for (ColorOption item : getColorList()) {
            if (item.getColorData().getColor() == currentColor && !(item instanceof ColorPipetteOption)) {
                selected = true;
                listAdapter.setSelectedItem(item);
                listView.scrollToItem(item);
                break;
            }
        }
        if (!selected) {
            listAdapter.setSelectedItem((ListItem) null);
        }
    }

    @NonNull
    @Override
    protected Animator createShowAnimator(@NonNull View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1f),
                ObjectAnimator.ofFloat(view, "translationY", listView.getHeight(), 0f)
        );
        animatorSet.addListener(new ViewVisibilityListener(view));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @NonNull
    @Override
    protected Animator createExitAnimator(@NonNull View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0),
                ObjectAnimator.ofFloat(view, "translationY", 0f, listView.getHeight())
        );
        animatorSet.addListener(new ViewVisibilityListener(view));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    private void toggleColorPicker() {
        // The flag is flipped first, so the branches below act on the new state.
        colorPickerIsVisible = !colorPickerIsVisible;
        AnimatorSet animatorSet = new AnimatorSet();

        if (colorPickerIsVisible) {
            // Opening the picker pauses an active pipette option; closing it re-enables the
            // pipette.
            if (currentColorConfig instanceof ColorPipetteOption) {
                colorPipetteState.setEnabled(false);
            }
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(colorPicker, "translationY", colorPicker.getTranslationY(), 0f)
            );
        } else {
            if (currentColorConfig instanceof ColorPipetteOption) {
                colorPipetteState.setEnabled(true);
            }
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(colorPicker, "translationY", colorPicker.getTranslationY(), colorPicker.getHeight())
            );
            // The picker is hidden with GONE only after the slide-out ends. It is made VISIBLE
            // below in both branches so the slide can be seen.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    colorPicker.setVisibility(View.GONE);
                }
            });
        }

        colorPicker.setVisibility(View.VISIBLE);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    @Override
    public void onItemClick(@NonNull ColorOption colorConfig) {
        // A second click on the same option toggles the picker. The toggle runs before
        // colorPickerIsVisible is read further down, so the pipette branch sees the new picker
        // state.
        if (colorConfig.equals(currentColorConfig)) {
            toggleColorPicker();
        }
        currentColorConfig = colorConfig;
        // The assignment inside the call updates currentColor and the settings in one step. The
        // picker is synced so it opens on the same color.
        setColor(currentColor = colorConfig.getColorData().getColor());
        colorPicker.setSelectedColor(currentColor);

        listView.scrollToItem(colorConfig);
        // The pipette is enabled only for a pipette option while the picker is closed. If the
        // option has its pipette enabled, input source and target are set and a sample is
        // requested before enabling.
        if (!(colorConfig instanceof ColorPipetteOption) || colorPickerIsVisible) {
            colorPipetteState.setEnabled(false);
        } else {
            ColorPipetteOption pipetteOption = (ColorPipetteOption) colorConfig;
            if (pipetteOption.isPipetteEnabled()) {
                colorPipetteState.setPipetteInput(pipetteOption.getPipetteSource(), pipetteOption.getPipetteTarget());
                colorPipetteState.requestSampleUpdate();
            }
            colorPipetteState.setEnabled(true);
        }
    }

    @MainThread
    public void setPipetteColor() {
        // Nothing changes until a sample is available. The settings get getSampleColor, while
        // currentColor, which is reapplied on detach, takes getPickedColor.
        if (colorPipetteState.isSampleAvailable()) {
            setColor(colorPipetteState.getSampleColor());
            currentColor = colorPipetteState.getPickedColor();
        }
    }

    @Override
    public void onColorPickerSelection(int selectedColor) {
        setColor(selectedColor);
        currentColor = selectedColor;
    }

    @Override
    protected void onDetached() {
        // NOP
    }

    /**
     * Get a {@link ArrayList of color options} to choose on.
     *
     * @return the list of available color options
     */
    public abstract ArrayList<ColorOption> getColorList();

    /**
     * Set the ARGB color to the current settings
     *
     * @param color the color as a 32bit ARGB integer
     */
    public abstract void setColor(@ColorInt int color);

    /**
     * Get the current set color as a color in ARGB in [0..255] based values.
     *
     * @return the current set color as a color integer.
     */
    @ColorInt
    public abstract int getColor();

}
