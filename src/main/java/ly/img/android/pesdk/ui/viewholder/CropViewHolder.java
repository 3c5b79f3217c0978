/*
 * Shows one entry of a crop aspect list. bindData resolves an EditableItem to its current item and
 * writes that item's name. A placeholder shows its thumbnail source in the icon. Any other item
 * shows an aspect preview sized from the registered AspectItem. createAsyncData makes thumbnails
 * for non-placeholders, and the two-argument bindData puts that bitmap in the icon. Tapping an
 * already selected editable entry toggles it before selection and click are dispatched.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.AssetConfig;

import sdk.AspectImageView;
import sdk.AspectItem;
import sdk.AssetItem;
import sdk.CropR;
import sdk.Dimensions;
import sdk.EditableItem;
import sdk.ImageSourceView;
import sdk.Registry;
import sdk.ViewHolderBase;

/**
 * A crop aspect viewHolder class for the RecyclerView
 */
@Keep
public class CropViewHolder extends ViewHolderBase.DataViewHolder<AssetItem, Bitmap> implements View.OnClickListener {

    /**
     * Used only in the constructor to obtain cropAspectAssets.
     */
    private final AssetConfig assetConfig;
    private final Registry<AspectItem> cropAspectAssets;
    private final TextView textView;
    private final ImageSourceView iconView;
    private final AspectImageView aspectImage;
    private final View contentHolder;
    private AssetItem currentItemData;

    @Keep
    public CropViewHolder(View itemView) {
        super(itemView);

        View localContentHolder = itemView.findViewById(CropR.id.content);
        localContentHolder.setOnClickListener(this);
        contentHolder = localContentHolder;

        textView = itemView.findViewById(CropR.id.title);
        iconView = itemView.findViewById(CropR.id.icon);
        aspectImage = itemView.findViewById(CropR.id.image);

        assetConfig = stateHandler.getModel(AssetConfig.class);
        cropAspectAssets = assetConfig.getRegistry(AspectItem.class);
    }

    public final View getContentHolder() {
        return contentHolder;
    }

    @Override
    public void setSelectedState(boolean isSelected) {
        contentHolder.setSelected(isSelected);
    }

    @Override
    public void onClick(View v) {
        // The first tap only selects the entry. A tap on the entry that is already selected
        // toggles an EditableItem and dispatches an invalidate, and then selection and click are
        // dispatched as usual.
        if (contentHolder.isSelected() && currentItemData instanceof EditableItem) {
            ((EditableItem) currentItemData).toggle();
            dispatchInvalidate();
        }
        dispatchSelection();
        dispatchOnItemClick();
    }

    @Override
    protected Bitmap createAsyncData(AssetItem item) {
        // The item is dereferenced here, so it must not be null. Placeholders yield null and get
        // no thumbnail. Otherwise the size is 64 dp in pixels, for example 192 at a density of
        // 3.0.
        return !item.isPlaceholder() ? item.getThumbnailBitmap(Dimensions.round(64 * uiDensity)) : null;
    }

    @Override
    protected void bindData(AssetItem currentItemData) {
        this.currentItemData = currentItemData;
        AssetItem item;
        // An EditableItem is displayed through its getCurrentItem(), while other items are
        // displayed as they are.
        item = (AssetItem) (currentItemData instanceof EditableItem ? ((EditableItem) currentItemData).getCurrentItem() : currentItemData);
        if (item == null) {
            // When an editable item has no current item, the row keeps whatever views it bound
            // before.
            return;
        }


        if (textView != null) {
            textView.setText(item.getName(cropAspectAssets));
        }

        if (item.isPlaceholder()) {
            if (iconView != null) {
                iconView.setImageSource(item.getThumbnailSource());
            }
            if (aspectImage != null) {
                // INVISIBLE hides the preview but keeps its layout space, so rows stay the same
                // size.
                aspectImage.setVisibility(View.INVISIBLE);
            }
        } else {
            if (aspectImage != null) {
                AspectItem aspect = item.getAsset(cropAspectAssets);
                // An item whose asset is not found in the registry falls back to
                // AspectItem.DEFAULT.
                aspect = aspect != null ? aspect : AspectItem.DEFAULT;

                // A free aspect has no fixed ratio to draw, so the preview is hidden.
                if (aspect.isFreeAspect()) {
                    aspectImage.setVisibility(View.INVISIBLE);
                } else {
                    // The ratio is a Number narrowed to float. For example, a 16:9 aspect gives
                    // about 1.778.
                    aspectImage.setAspect(aspect.getAspectRatio().floatValue());
                    aspectImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void bindData(AssetItem item, Bitmap altThumbBitmap) {
        if (iconView != null) {
            iconView.setImageBitmap(altThumbBitmap);
        }
    }
}
