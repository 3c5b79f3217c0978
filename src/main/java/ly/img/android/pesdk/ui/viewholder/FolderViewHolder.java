/*
 * Shows one entry of a folder list. Selection comes from the FolderItem itself: bindData applies
 * isSelected() to the item view, and setSelectedState ignores its argument. A placeholder's
 * thumbnail source is shown right away. For other folders the image is hidden with alpha 0 until
 * createAsyncData's bitmap arrives through the two-argument bindData, which restores full opacity.
 * A click dispatches only the item click.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import sdk.CoreR;
import sdk.FolderItem;
import sdk.ImageSourceView;
import sdk.ViewHolderBase;

/**
 * A default viewHolder base class for the RecyclerView. Based on {@link FolderItem}
 */
@Keep
public class FolderViewHolder extends ViewHolderBase.DataViewHolder<FolderItem, Bitmap> implements View.OnClickListener {

    private final ImageSourceView imageView;
    private final TextView textView;
    public final View contentHolder;

    @Keep
    public FolderViewHolder(@NonNull View itemView) {
        super(itemView);
        receiveTouches = true;

        textView = itemView.findViewById(CoreR.id.title);
        imageView = itemView.findViewById(CoreR.id.image);
        contentHolder = itemView.findViewById(CoreR.id.content);
        contentHolder.setOnClickListener(this);
    }

    @Override
    protected Bitmap createAsyncData(FolderItem item) {
        // Placeholders get no async bitmap. Other folders get a thumbnail of 64 dp in pixels,
        // rounded.
        return item.isPlaceholder() ? null : item.getThumbnailBitmap(Math.round(uiDensity * 64));
    }

    @Override
    protected void bindData(FolderItem data) {
        itemView.setContentDescription(data.getLabel());
        // Selection is read from the data, so it changes only when the item changes and the row is
        // bound again.
        itemView.setSelected(data.isSelected());

        if (textView != null) {
            textView.setText(data.getLabel());
        }

        if (imageView != null) {
            if (data.isPlaceholder()) {
                imageView.setAlpha(1.0F);
                imageView.setImageSource(data.getThumbnailSource());
            } else {
                // Alpha 0 hides any image left from an earlier bind while the view keeps its size.
                imageView.setAlpha(0.0F);
            }
        }
    }

    @Override
    protected void bindData(FolderItem item, Bitmap altThumbBitmap) {
        if (imageView != null) {
            // Opacity must be restored here, because bindData set it to 0 for non-placeholders.
            imageView.setAlpha(1.0F);
            imageView.setImageBitmap(altThumbBitmap);
        }
    }

    @Override
    public void setSelectedState(boolean isSelected) {
        // nothing. The FolderItem uses the Selection value
    }

    @Override
    public void onClick(View v) {
        // No selection is dispatched, unlike the other holders.
        dispatchOnItemClick();
    }
}
