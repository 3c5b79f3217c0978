/*
 * Runs the sticker panel: a category list (itemListView) whose PositionEvent entries fill a second
 * list (recyclerView) with sticker options, and whose ChangeEvent entries put a sticker on the
 * image. Clicks from both adapters reach handleEvent. There, a sticker either replaces the one on
 * the image sticker layer that was selected at attach time, or goes on a new layer that is
 * created, added and selected when there was none. An OpenPickerEvent launches a system image
 * picker; a picked image is registered as an asset, appended to the sticker list as a ChangeEvent
 * and applied at once. The last category position lives in UiStateSticker, so onAttached restores
 * it and the list callbacks only refresh the row still stored there.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.SpriteLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiStateSticker;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

import common.AppContextHolder;
import common.ChangeEvent;
import common.HostActivity;
import common.OptionListAdapter;
import o.ItemList;
import common.ListItem;
import common.MediaTypeResolver;
import common.OpenPickerEvent;
import common.PositionEvent;
import common.StickerResources;
import common.StickerSource;
import common.ToolEvent;
import common.ToolOptionsLayout;
import common.VisibilityAnimatorListener;

public class StickerToolPanel extends AbstractToolPanel implements OptionListAdapter.OnItemClickListener, ItemList.ItemListListener {
    /**
     * Shared by every instance; onAttached sets its image data and MIME type again on each attach,
     * and openImagePicker launches a copy of it rather than the object itself.
     */
    public static Intent pickImageIntent = new Intent(Intent.ACTION_PICK);

    private static final int layoutResId = StickerResources.Layout.STICKER_PANEL;
    private HorizontalListView itemListView;
    private ToolOptionsLayout toolOptionsLayout;
    private LayerListSettings layerListSettings;
    private UiConfigSticker uiConfigSticker;
    private UiStateSticker uiStateSticker;
    private AssetConfig assetConfig;
    /**
     * Image sticker layer that was selected when the panel attached, or null; applySticker edits
     * it in place when set and otherwise creates a new layer. It is assigned only in onAttached.
     */
    private ImageStickerLayerSettings stickerSettings;
    private OptionListAdapter itemAdapter;
    /**
     * Set by the first ChangeEvent that handleEvent applies; while true, later ChangeEvents are
     * not applied as stickers, and onDetached clears it so the next attach starts fresh.
     */
    private boolean handlingChange = false;
    private OptionListAdapter optionsAdapter;
    private RecyclerView recyclerView;

    @Override
    public void onItemClick(@NonNull ListItem listItem) {
        // Every item in both lists is expected to be a ToolEvent; the cast throws
        // ClassCastException otherwise.
        handleEvent((ToolEvent) listItem);
    }

    @Keep
    public StickerToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
		layerListSettings = stateHandler.getSettingsModel(LayerListSettings.class);
        uiConfigSticker = stateHandler.getSettingsModel(UiConfigSticker.class);
        uiStateSticker = stateHandler.getStateModel(UiStateSticker.class);
    }

    @Override
    protected int getLayoutResource() {
        return layoutResId;
    }

    @NonNull
    @Override
    protected Animator createShowAnimator(@NonNull View root) {

        AnimatorSet animatorSet = new AnimatorSet();
        // Both views fade in together; the category list slides up from its full height while the
        // options layout starts only half its height lower, e.g. a 120 px list and an 80 px layout
        // start 120 px and 40 px down.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(itemListView, "alpha", 0, 1),
                ObjectAnimator.ofFloat(toolOptionsLayout, "alpha", 0, 1),
                ObjectAnimator.ofFloat(itemListView, "translationY", itemListView.getHeight(), 0),
                ObjectAnimator.ofFloat(toolOptionsLayout, "translationY", toolOptionsLayout.getHeight() / 2.0f, 0)
        );
        animatorSet.addListener(new VisibilityAnimatorListener(itemListView, toolOptionsLayout));
        animatorSet.setDuration(300);

        return animatorSet;
    }

    @NonNull
    @Override
    protected Animator createExitAnimator(@NonNull View root) {

        AnimatorSet animatorSet = new AnimatorSet();
        // The whole root fades out and drops by the category list's height, not by the root's own
        // height.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(root, "alpha", 1, 0),
                ObjectAnimator.ofFloat(root, "translationY", 0, itemListView.getHeight())

        );
        animatorSet.addListener(new VisibilityAnimatorListener(root));
        animatorSet.setDuration(300);

        return animatorSet;
    }

    @Override
    protected void onAttached(Context context, @NonNull View view) {
        super.onAttached(context, view);
        // EXTRA_MIME_TYPES is added only on KitKat and later, where that extra exists.
        pickImageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            pickImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        }

        stickerSettings = getImageStickerSettings();

        recyclerView = view.findViewById(StickerResources.Id.STICKER_LIST);
        itemListView = view.findViewById(StickerResources.Id.STICKER_ITEMS);
        toolOptionsLayout = view.findViewById(StickerResources.Id.STICKER_OPTIONS);

        ItemList items = uiConfigSticker.getStickerList();
        // The panel listens to the configured sticker list so that later selection events can
        // refresh the stored category row.
        items.addListener(this);

        if (itemListView != null) {
            itemAdapter = new OptionListAdapter();
            itemAdapter.setItems(items);

            itemAdapter.setOnItemClickListener(this);
            itemListView.setAdapter(itemAdapter);
        }

        if (recyclerView != null) {
            optionsAdapter = new OptionListAdapter();
            optionsAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(optionsAdapter);
        }

        // Fall back to the first PositionEvent entry when the stored position holds another kind of item
        ListItem selectedItem = itemAdapter.getItem(uiStateSticker.getCategoryIndex());
        // Starting from the stored index, the loop swaps a non-PositionEvent item for getItem(0),
        // getItem(1) and so on, stopping on the first PositionEvent, on a null item, or when the
        // counter reaches getItemCount. Example: index 4 holds a ChangeEvent, index 0 a
        // ChangeEvent and index 1 a PositionEvent, so the loop ends holding index 1.
        for (int i = 0; selectedItem != null && !(selectedItem instanceof PositionEvent) && i < itemAdapter.getItemCount(); selectedItem = itemAdapter.getItem(i++)) {
        }

        // When no item was found the list keeps its current selection and scroll position.
        if (selectedItem != null) {
            itemAdapter.scrollToItem(selectedItem);
            itemAdapter.setSelectedItem(selectedItem);
        }
    }

    protected void openImagePicker() {
        HostActivity activity = getActivity();
        // A copy is launched so the shared static template is not altered; resolveActivity returns
        // null when no installed app can handle the pick, and a toast is shown instead.
        Intent context = new Intent(pickImageIntent);
        if (context.resolveActivity(activity.getPackageManager()) != null) {

            // The lambda forwards the picker's result code and data to onImagePicked.
            activity.startActivityForResult(context, (resultCode, data) -> onImagePicked(resultCode, data));
        } else {
            Context context1 = AppContextHolder.getContext();
            Toast.makeText(context1, StickerResources.Strings.NO_PICKER_APP, Toast.LENGTH_LONG).show();
        }

    }

    private void onImagePicked(int resultCode, Intent data) {
        // A cancelled or failed pick does nothing; only an OK result whose URI resolves to an
        // image is used.
        if (resultCode == Activity.RESULT_OK) {
            if (MediaTypeResolver.getMediaType(data.getData()) == MediaTypeResolver.IMAGE) {
                StickerSource weight = StickerSource.fromUri(data.getData());
                StateHandler stateHandler = getStateHandler();
                // The source is registered in AssetConfig before its ChangeEvent item is added, so
                // a later click on that item can be resolved through the asset map in handleEvent.
                stateHandler.getSettingsModel(AssetConfig.class).addAssets(weight);
                stateHandler.getSettingsModel(UiConfigSticker.class).addStickerItem(ChangeEvent.of(weight));
                applySticker(weight);
            } else {
                Context context = AppContextHolder.getContext();
                Toast.makeText(context, StickerResources.Strings.NOT_AN_IMAGE, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Nullable
    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{
                LayerListSettings.class
        };
    }

    @Override
    protected int onBeforeDetach(@NonNull View view, boolean isOnExit) {
        if (isOnExit) {
            // Leaving the panel deselects the layer so no sticker stays selected after exit; on
            // other detaches the selection is kept.
            layerListSettings.setSelectedLayer(null);
        }
        return super.onBeforeDetach(view, isOnExit);
    }

    @Override
    protected void onDetached() {
        handlingChange = false;
    }

    private ImageStickerLayerSettings getImageStickerSettings() {
        AbsLayerSettings stickerSettingsTemp = layerListSettings.getSelectedLayer();
        // Returns null when nothing is selected or when the selected layer is of another kind.
        return stickerSettingsTemp instanceof ImageStickerLayerSettings ? (ImageStickerLayerSettings) stickerSettingsTemp : null;
    }

    public void applySticker(StickerSource sticker) {
        // Without a selected image sticker layer a new layer is created; otherwise the existing
        // layer's sticker is swapped. For a NO_OPTIONS sticker both option values are reset to 0,
        // so values from the previous sticker do not carry over.
        if (stickerSettings == null) {
            saveSticker(sticker);
        } else {
            stickerSettings.setSticker(sticker);
            if (StickerSource.Kind.NO_OPTIONS.equals(sticker.getKind())) {
                stickerSettings.setOptionValue(0);
                stickerSettings.setSecondOptionValue(0);
            }
        }
        if (toolOptionsLayout != null) {
            toolOptionsLayout.refresh();
        }
    }

    public void handleEvent(@NonNull ToolEvent event) {
        // ChangeEvent values are resolved against the StickerSource assets held in AssetConfig.
        if (!handlingChange && event instanceof ChangeEvent) {
            handlingChange = true;
            StickerSource sticker = ((ChangeEvent) event).getValue(assetConfig.getAssetMap(StickerSource.class));
            applySticker(sticker);
        } else if (event instanceof PositionEvent) {
            // PositionEvent items are categories: their index in the category adapter becomes the
            // stored category index, the options list scrolls back to the top and is filled with
            // the category's scroll target.
            int itemIndex = itemAdapter.indexOf(event);
            uiStateSticker.setCategoryIndex(itemIndex);
            recyclerView.scrollToPosition(0);
            optionsAdapter.setItems(((PositionEvent) event).getScrollTarget());
            if (toolOptionsLayout != null) {
                // post defers scrollToSelected to a later turn of the main message queue, after
                // the options just set have had a chance to lay out.
                toolOptionsLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        toolOptionsLayout.scrollToSelected();
                    }
                });
            }
        } else if (event instanceof OpenPickerEvent) {
            openImagePicker();
        }
    }

    @MainThread
    public void saveSticker(StickerSource sticker) {
        // Must run on the main thread. Selecting the layer right after adding it makes it the
        // layer that getImageStickerSettings returns on the next attach.
        SpriteLayerSettings layerSettings = getStateHandler().createLayerSettings(ImageStickerLayerSettings.class, sticker);
        layerListSettings.addLayer(layerSettings);
        layerListSettings.setSelectedLayer(layerSettings);
        saveLocalState();
    }

    @Override
    public void onItemSelected(List list, int position) {
        // Deferred by 100 ms through the category list's handler; updateSelection then acts only
        // if the position still matches the stored category index.
        itemListView.postDelayed(() -> updateSelection(position), 100);
    }

    private void updateSelection(int position) {
        // Selections of rows other than the stored category, including ones that went stale during
        // the delay, are ignored.
        if (uiStateSticker.getCategoryIndex() != position) {
            return;
        }
        itemAdapter.refreshItem(position);
        itemAdapter.scrollToItem(position);
    }

    /**
     * The remaining ItemList callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onItemsLoaded(List list) {

    }

    @Override
    public void onItemInserted(List list, int position) {

    }

    @Override
    public void onItemRemoved(List list, int position) {

    }

    @Override
    public void onItemRangeRemoved(List list, int position, int countAfterEvent) {

    }

    @Override
    public void onItemMoved(List list, int position) {

    }

    @Override
    public void onItemRangeMoved(List list, int start, int to) {

    }

    @Override
    public void onItemRangeSelected(List list, int start, int to) {
        itemListView.postDelayed(
                new Runnable() {
                    @Override public void run() {
                        // Acts only when the stored category index lies in the half-open range
                        // [start, to); e.g. start 2 and to 5 cover indices 2, 3 and 4. The index
                        // is read when the delayed task runs, not when the event arrives.
                        if (uiStateSticker.getCategoryIndex() < start
                                || uiStateSticker.getCategoryIndex() >= to) {
                            return;
                        }
                        itemAdapter.refreshItem(uiStateSticker.getCategoryIndex());
                        itemAdapter.scrollToItem(uiStateSticker.getCategoryIndex());
                    }
                },
                100);
    }
}
