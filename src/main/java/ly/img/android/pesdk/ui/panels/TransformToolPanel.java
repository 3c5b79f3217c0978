/*
 * Runs the transform panel, which lets the user crop to an aspect ratio, rotate by a slider and in
 * 90-degree steps, and flip horizontally, all by writing to TransformSettings. Attaching marks the
 * transform as active and onBeforeDetach clears the flag again. Aspect list clicks go through
 * handleEvent, which either picks an aspect asset from AssetConfig or resets the crop. The two
 * buttons and the slider call TransformSettings directly. updateRotation and
 * updateAdapterSelection copy the settings back into the views and are marked for the main thread.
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

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigAspect;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

import common.CropAspectAsset;
import common.AspectItem;
import o.ImageSourceView;
import common.ListAdapter;
import common.ListItem;
import common.RotationSlider;
import common.SelectedAspectItem;
import common.ToolEvent;
import common.ToolResources;
import common.TransformDescriptor;
import common.ViewVisibilityListener;

public class TransformToolPanel extends AbstractToolPanel implements ListAdapter.OnItemClickListener, View.OnClickListener,
        RotationSlider.OnValueChangeListener {
    private static final int layoutResId = ToolResources.Layout.TRANSFORM_PANEL;

    private UiConfigAspect uiConfigAspect;
    private TransformSettings transformSettings;
    private AssetConfig assetConfig;

    // View
    private RotationSlider rotationSlider;
    /**
     * Flip button and 90-degree rotate button; each gets its drawable and this panel as click
     * listener in onAttached.
     */
    private ImageSourceView firstButton;
    private ImageSourceView secondButton;
    private HorizontalListView itemListView;

    /**
     * This adapter holds all {@link AspectItem}
     */
    private ListAdapter itemAdapter;

    @Override
    public void onItemClick(ListItem item) {
        // Each aspect list item is expected to be a ToolEvent; the cast throws otherwise.
        handleEvent((ToolEvent) item);
    }

    @Keep
    public TransformToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
        uiConfigAspect = stateHandler.getSettingsModel(UiConfigAspect.class);
        transformSettings = stateHandler.getSettingsModel(TransformSettings.class);
    }

    @Override
    protected int getLayoutResource() {
        return layoutResId;
    }

    @NonNull
    @Override
    protected Animator createShowAnimator(@NonNull View root) {

        AnimatorSet animatorSet = new AnimatorSet();
        // The whole root fades in and rises from one root-height below over 300 ms; the exit
        // animator plays the same motion in reverse.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(root, "alpha", 0, 1),
                ObjectAnimator.ofFloat(root, "translationY", root.getHeight(), 0)

        );
        animatorSet.addListener(new ViewVisibilityListener(root));
        animatorSet.setDuration(300);

        return animatorSet;
    }

    @NonNull
    @Override
    protected Animator createExitAnimator(@NonNull View root) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(root, "alpha", 1, 0),
                ObjectAnimator.ofFloat(root, "translationY", 0, root.getHeight())

        );
        animatorSet.addListener(new ViewVisibilityListener(root));
        animatorSet.setDuration(300);

        return animatorSet;
    }

    @Nullable
    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{
                TransformSettings.class
        };
    }

    @Override
    protected void onAttached(Context context, @NonNull View view) {
        super.onAttached(context, view);
        transformSettings.setTransformActive(true);

        rotationSlider = view.findViewById(ToolResources.Id.ROTATION_SLIDER);
        itemListView = view.findViewById(ToolResources.Id.ITEM_LIST);
        firstButton = view.findViewById(ToolResources.Id.FIRST_BUTTON);
        secondButton = view.findViewById(ToolResources.Id.SECOND_BUTTON);

        if (firstButton != null) {
            firstButton.setImageSource(ImageSource.create(ToolResources.Drawable.FIRST_BUTTON));
            firstButton.setOnClickListener(this);
        }

        if (secondButton != null) {
            secondButton.setImageSource(ImageSource.create(ToolResources.Drawable.SECOND_BUTTON));
            secondButton.setOnClickListener(this);
        }

        // The slider covers -45 to 45 degrees. Its value is set from the settings before the
        // change listener is attached, so that initial value is not written back through
        // onValueChanged.
        if (rotationSlider != null) {
            rotationSlider.setMin(-45);
            rotationSlider.setMax(45);
            updateRotation();
            rotationSlider.setChangeListener(this);
        }

        if (itemListView != null) {
            itemAdapter = new ListAdapter();
            itemAdapter.setItems(uiConfigAspect.getAspectList());
            // Preselects the list item whose class matches the aspect currently found in the
            // settings.
            itemAdapter.setSelectedItem(uiConfigAspect.getAspectList().findItem(transformSettings.findAspect().getItemClass()));
            itemAdapter.setOnItemClickListener(this);
            itemListView.setAdapter(itemAdapter);
        }

        if (rotationSlider != null) {
            int[] out = new int[2];
            // getLocationOnScreen fills out with x then y; only the slider's y position on screen
            // is passed on.
            rotationSlider.getLocationOnScreen(out);
            updateStageOverlapping(out[1]);
        }
    }

    @Override
    protected int onBeforeDetach(@NonNull View view, boolean isOnExit) {
        // Cleared on every detach, whether or not the panel is exiting.
        transformSettings.setTransformActive(false);
        return super.onBeforeDetach(view, isOnExit);
    }

    @Override
    protected void onDetached() {
    }

    public void handleEvent(ToolEvent event) {
        // The event is first looked up as a crop aspect asset. Only when that yields null is its
        // action name checked for the crop reset, and any other event is ignored.
        CropAspectAsset aspectEvent = event.getValue(assetConfig.getAssetMap(CropAspectAsset.class));
        if (aspectEvent != null) {
            transformSettings.setAspectAsset(aspectEvent);
        } else if ("imgly_crop_reset".equals(event.getActionName())) {
            transformSettings.resetCrop();
        }
    }

    @Override
    public void onClick(View v) {
        // The two buttons are told apart by view id.
        if (v.getId() == ToolResources.Id.SECOND_BUTTON) {
            transformSettings.rotate90();
        } else if (v.getId() == ToolResources.Id.FIRST_BUTTON) {
            transformSettings.toggleHorizontalFlip();
        }
    }

    @MainThread
    public void updateRotation() {
        // A flipped image shows the negated rotation, e.g. rotation 10 reads as -10 on the slider;
        // onValueChanged negates it back, so the slider and the settings stay in step.
        if (transformSettings.isHorizontalFlipped()) {
            rotationSlider.setValue(-transformSettings.getRotation());
        } else {
            rotationSlider.setValue(transformSettings.getRotation());
        }
    }

    @MainThread
    public void updateAdapterSelection() {
        TransformDescriptor desc = transformSettings.findAspect();
        AspectItem item = (AspectItem) uiConfigAspect.getAspectList().findItem(desc.getItemClass());
        // A SelectedAspectItem is told which aspect class was found and is redrawn before being
        // selected.
        if (item instanceof SelectedAspectItem) {
            ((SelectedAspectItem) item).setSelectedClass(desc.getItemClass());
            itemAdapter.updateItem(item);
        }
        itemAdapter.setSelectedItem(item);
        // Scrolls to two positions before the selected one, never below 0: selection 5 scrolls to
        // 3, selection 1 scrolls to 0.
        itemListView.scrollToPosition(Math.max(itemAdapter.getSelectedPosition() - 2, 0));
    }

    @Override
    public void onValueChanged(RotationSlider slider, float value, boolean isFinished) {
        // isFinished is not used, so every slider step is written to the settings; when flipped, a
        // slider value of -10 becomes rotation 10.
        if (transformSettings.isHorizontalFlipped()) { // mirrored
            transformSettings.setRotation(-value);
        } else {
            transformSettings.setRotation(value);
        }
    }
}
