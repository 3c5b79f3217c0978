/*
 * Panel for choosing a filter and its intensity. The list comes from UiConfigFilter and opens on
 * the option matching the filter id held in FilterSettings. Clicking a LutFilterOption resolves it
 * against AssetConfig's filter asset map, stores it in FilterSettings and shows or hides the
 * intensity slider depending on hasIntensity. Every slider change writes the intensity straight
 * into FilterSettings. Showing the slider reports its resting top edge through
 * updateStageOverlapping, and hiding it reports -1.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigFilter;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

import common.FilterOption;
import common.IntensitySlider;
import common.ListAdapter;
import common.ListItem;
import common.LutFilterOption;
import common.OptionList;
import common.ViewHideListener;
import common.ViewVisibilityListener;

public class FilterToolPanel extends AbstractToolPanel implements
        ListAdapter.OnItemClickListener,
        IntensitySlider.OnSeekBarChangeListener {
    private static final int LAYOUT = FilterToolResources.layout.panel_tool_filter;
    private ListAdapter listAdapter;
    private HorizontalListView listView;
    @Nullable
    private IntensitySlider intensitySlider;

    private FilterSettings filterSettings;
    private AssetConfig assetConfig;

    @Keep
    public FilterToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        filterSettings = stateHandler.getStateModel(FilterSettings.class);
        assetConfig = stateHandler.getStateModel(AssetConfig.class);
    }

    @Nullable
    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{FilterSettings.class};
    }

    @Override
    protected int getLayoutResource() {
        return LAYOUT;
    }

    @Override
    protected void onAttached(Context context, @NonNull View view) {
        super.onAttached(context, view);

        intensitySlider = view.findViewById(FilterToolResources.id.seek_bar);
        listView = view.findViewById(FilterToolResources.id.list_view);

        StateHandler stateHandler = getStateHandler();
        UiConfigFilter uiConfig = stateHandler.getStateModel(UiConfigFilter.class);
        OptionList<FilterOption> optionList = uiConfig.getFilterOptions();

        listAdapter = new ListAdapter();
        listAdapter.setItems(optionList);
        listAdapter.setOnItemClickListener(this);

        // Finds the list entry for the filter currently held in FilterSettings so the list opens
        // selected and scrolled to it.
        FilterOption currentItem = optionList.findOption(filterSettings.getFilterValue().getFilterId(), true);

        listAdapter.setItemSelected(currentItem, true);
        listView.setAdapter(listAdapter);
        listAdapter.selectItem(currentItem);

        listView.scrollToItem(currentItem, 0);

        if (intensitySlider != null) {
            // 255 steps across 0..1 give a step of 1/255, about 0.0039.
            intensitySlider.setAbsoluteMinMaxValue(0, 1f);
            intensitySlider.setSteps(255);
            intensitySlider.setValue(filterSettings.getFilterIntensity());
            intensitySlider.setOnSeekBarChangeListener(this);
            // The slider starts parked its own height down. setSliderVisible slides it in from
            // there.
            intensitySlider.setTranslationY(intensitySlider.getHeight());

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

    /**
     * Animates from the slider's current alpha and translation, so a reversal mid-animation
     * continues from where it is. When delayed is true, the start is held back by 300 ms.
     */
    protected void setSliderVisible(boolean visible, boolean delayed) {
        if (intensitySlider != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(intensitySlider, "alpha", intensitySlider.getAlpha(), visible ? 1f : 0),
                    ObjectAnimator.ofFloat(intensitySlider, "translationY", intensitySlider.getTranslationY(), visible ? 0f : intensitySlider.getHeight())
            );
            if (visible) {
                int[] location = new int[2];
                intensitySlider.getLocationOnScreen(location);
                // Subtracting the translation gives the on-screen top at rest. For example, a
                // slider drawn at y=1500 while shifted 120 px down reports 1380, the y it occupies
                // once shown.
                updateStageOverlapping((int) (location[1] - intensitySlider.getTranslationY()));
            } else {
                updateStageOverlapping(-1);
            }

            animatorSet.addListener(new ViewHideListener(intensitySlider));
            if (delayed) {
                animatorSet.setStartDelay(300);
            }
            animatorSet.start();
        }
    }

    public void applyFilter(@Nullable FilterOption filterOption) {
        if (filterOption instanceof LutFilterOption) {
            LutFilterOption newFilterOption = (LutFilterOption) filterOption;
            // Clicks on anything but a LutFilterOption, including null, are ignored. A null lookup
            // result also leaves FilterSettings untouched.
            o.FilterOption newValue = newFilterOption.getFilterValue(assetConfig.getAssetMap(o.FilterOption.class));
            if (newValue != null) {
                o.FilterOption oldValue = filterSettings.getFilterValue();
                // The new filter's default ratio becomes its starting intensity.
                float intensity = newValue.getDefaultRatio();

                if (intensitySlider != null) {
                    intensitySlider.setSnapValue(intensity);
                    // Compares the new default ratio with the old filter's. If they differ, the
                    // intensity is written and the slider animates to it and to the new neutral
                    // point; for example, going from 1.0 to 0.75 animates the value to 0.75. If
                    // they are equal, only the neutral point is set and the stored intensity is
                    // kept.
                    if (intensity != oldValue.getDefaultRatio()) {
                        intensitySlider.setSnapValue(intensity);
                        filterSettings.setFilterIntensity(intensity);
                        animateValue(intensity, newValue.getNeutralPoint());
                    } else {
                        intensitySlider.setNeutralStartPoint(newValue.getNeutralPoint());
                    }
                }

                // The filter is stored after the intensity handling above. The slider's visibility
                // then follows hasIntensity.
                filterSettings.setFilterValue(newValue);
                listView.scrollToItem(filterOption);
                setSliderVisible(newValue.hasIntensity(), false);
            }
        }
    }

    /**
     * ObjectAnimator drives the "neutralStartPoint" and "value" properties through their setters
     * on IntensitySlider. No duration is set, so the AnimatorSet default applies.
     */
    private void animateValue(float value, float neutralStartPoint) {
        if (intensitySlider != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(intensitySlider, "neutralStartPoint", intensitySlider.getNeutralStartPoint(), neutralStartPoint),
                    ObjectAnimator.ofFloat(intensitySlider, "value", intensitySlider.getValue(), value)
            );
            animatorSet.start();
        }
    }

    @Override
    public void onValueChanged(IntensitySlider seekBar, float value) {
        filterSettings.setFilterIntensity(value);
    }

    @Override
    public void onStartTrackingTouch(IntensitySlider seekBar, float value) {

    }

    @Override
    protected void onDetached() {
    }

    @Override
    public void onItemClick(@Nullable ListItem item) {
        // Items come from the FilterOption list, so the cast holds. A null item passes through and
        // applyFilter ignores it.
        applyFilter((FilterOption) item);
    }

}
