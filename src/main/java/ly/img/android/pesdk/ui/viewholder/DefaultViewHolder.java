/*
 * Shows one entry of a generic image list. bindData writes the label to the title and to the
 * content description. It shows a placeholder's thumbnail source at once and clears the image for
 * other items. createAsyncData then builds a CachedImage, and the two-argument bindData displays
 * its bitmap, or else its drawable. GIF thumbnails become a drawable only when the edition is
 * VESDK; every other case becomes a bitmap.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.decoder.ImageFileFormat;
import ly.img.android.pesdk.backend.decoder.ImageSource;

import sdk.CoreR;
import o.Edition;
import sdk.ImageItem;
import sdk.ImageSourceView;
import sdk.ViewHolderBase;

/**
 * A default viewHolder base class for the RecyclerView. Based on {@link ImageItem}
 */
@Keep
public class DefaultViewHolder extends ViewHolderBase.DataViewHolder<ImageItem, DefaultViewHolder.CachedImage> implements View.OnClickListener {

    /**
     * imageView and textView may be missing from the layout. contentHolder must exist, because its
     * click listener is set in the constructor.
     */
    private final @Nullable ImageSourceView imageView;
    private final @Nullable TextView textView;
    public final @NonNull View contentHolder;
    private final Context context;

    @Keep
    public DefaultViewHolder(@NonNull View itemView) {
        super(itemView);

        textView = itemView.findViewById(CoreR.id.title);
        imageView = itemView.findViewById(CoreR.id.image);
        contentHolder = itemView.findViewById(CoreR.id.content);
        contentHolder.setOnClickListener(this);

        // Kept for the edition check in createAsyncData.
        context = itemView.getContext();
    }

    @Override
    protected CachedImage createAsyncData(ImageItem item) {
        // Without an image view, or for a placeholder, this returns null. The two-argument
        // bindData then does nothing because it checks for null.
        if (imageView != null && !item.isPlaceholder()) {
            ImageSource gifSource = item.getThumbnailSource();
            // A missing thumbnail source counts as not being a GIF.
            boolean isGif = gifSource != null && gifSource.getImageFormat() == ImageFileFormat.GIF;
            if (isGif && Edition.getEdition(context) == Edition.VESDK) {
                // This keeps the GIF's drawable instead of decoding a bitmap.
                return new CachedImage(gifSource.getDrawable());
            } else {
                // The size is 64 dp in pixels, for example Math.round(2.625 * 64) = 168.
                return new CachedImage(item.getThumbnailBitmap(Math.round(uiDensity * 64)));
            }
        }
        return null;
    }

    @Override
    protected void bindData(ImageItem data) {
        itemView.setContentDescription(data.getLabel());

        if (textView != null) {
            textView.setText(data.getLabel());
        }

        if (imageView != null) {
            if (data.isPlaceholder()) {
                imageView.setImageSource(data.getThumbnailSource());
            } else {
                // This clears the previous row's image until the async thumbnail arrives.
                imageView.setImageBitmap(null);
            }
        }
    }

    @Override
    protected void bindData(ImageItem item, CachedImage altThumbBitmap) {
        if (imageView != null && altThumbBitmap != null) {
            // The bitmap wins when it is present. Otherwise the drawable is used, which is null
            // when the bitmap constructor received a null bitmap.
            if (altThumbBitmap.bitmap != null) {
                imageView.setImageBitmap(altThumbBitmap.bitmap);
            } else {
                imageView.setImageDrawable(altThumbBitmap.drawable);
            }
        }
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

    /**
     * Simple storage class to cache a image for this viewHolder
     */
    protected static class CachedImage {
        CachedImage(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        CachedImage(Drawable drawable) {
            this.drawable = drawable;
        }

        private Bitmap bitmap;
        private Drawable drawable;
    }
}
