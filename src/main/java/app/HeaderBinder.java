/*
 * Binds header items in a RecyclerView list by loading each item's image into the image view of
 * the header layout. The constructor registers HeaderItem as the handled type, and bind casts its
 * generic arguments before delegating to bindHeader.
 */
package app;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderBinder extends ItemBinder
{
    public HeaderBinder() {
        super(HeaderItem.class);
    }
    
    @Override
    public void bind(final Item item, final RecyclerView.ViewHolder viewHolder) {
        this.bindHeader((HeaderItem)item, (ItemBinder.Holder)viewHolder);
    }
    
    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_faq_predefined_image_header;
    }
    
    public void bindHeader(final HeaderItem headerItem, final ItemBinder.Holder holder) {
        Checks.checkNotNull(headerItem, "");
        Checks.checkNotNull(holder, "");
        final View containerView = holder.getContainerView();
        View viewById;
        if (containerView == null) {
            viewById = null;
        }
        else {
            // When the holder has no container view, the lookup is skipped and the null result
            // goes straight to the check below.
            viewById = containerView.findViewById(ViewIds.Header.image);
        }
        Checks.checkNotNullValue(viewById, "");
        Images.load((ImageView)viewById, headerItem.getImage(), null, 2, null);
    }
}
