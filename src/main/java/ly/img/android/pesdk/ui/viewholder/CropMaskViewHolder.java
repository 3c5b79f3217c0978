/*
 * Shows one entry of a crop mask list. bindData stores the item and shows the name resolved
 * through the aspect registry only for TextItem items. For any other item it clears the title, and
 * it always makes the mask image visible. createAsyncData builds a density-scaled thumbnail bitmap
 * off the bind path. A click dispatches selection and then the item click.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.AssetConfig;

import sdk.AspectItem;
import sdk.AssetItem;
import sdk.CropR;
import sdk.Dimensions;
import sdk.MaskImageView;
import sdk.Registry;
import sdk.TextItem;
import sdk.ViewHolderBase;

/**
 * A crop mask viewHolder class for the RecyclerView
 */
@Keep
public class CropMaskViewHolder extends ViewHolderBase.DataViewHolder<AssetItem, Bitmap> implements View.OnClickListener {

    private final AssetConfig assetConfig;
    private final Registry<AspectItem> cropAspectAssets;
    private final TextView textView;
    private final MaskImageView maskImage;
    private final View contentHolder;
    private AssetItem currentItemData;

    @Keep
    public CropMaskViewHolder(View itemView) {
        super(itemView);

        // The content view must exist, since its listener is set before it is stored in the field.
        View localContentHolder = itemView.findViewById(CropR.id.content);
        localContentHolder.setOnClickListener(this);
        contentHolder = localContentHolder;

        textView = itemView.findViewById(CropR.id.title);
        maskImage = itemView.findViewById(CropR.id.image);

        assetConfig = stateHandler.getModel(AssetConfig.class);
        // Registry of aspect items that is passed to getName so item names can be resolved.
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
        dispatchSelection();
        dispatchOnItemClick();
    }

    @Override
    protected Bitmap createAsyncData(AssetItem item) {
        // The thumbnail edge is 64 dp converted to pixels, for example Dimensions.round(64 * 2.0)
        // for a density of 2.0, which is 128. A null item gives no bitmap.
        return item != null ? item.getThumbnailBitmap(Dimensions.round(64 * uiDensity)) : null;
    }

    @Override
    protected void bindData(AssetItem currentItemData) {
        this.currentItemData = currentItemData;

        AssetItem item;
        // Only TextItem instances keep a value here. Every other item leaves item null.
        item = currentItemData instanceof TextItem ? (TextItem) currentItemData : null;

        if (textView != null) {
            // A non-text item sets the title to null, which also clears any label left over from
            // the item this row showed before.
            textView.setText(item != null
                    ? item.getName(cropAspectAssets)
                    : null
            );
        }

        if (maskImage != null) {
            maskImage.setVisibility(View.VISIBLE);
        }
    }
}
