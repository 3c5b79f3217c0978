/*
 * Renders FaqListItem.Header rows: the Header class is handed to the base ItemDelegate, and
 * bindItem loads the item's image URL into the header's image view.
 */
package o;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** The FAQ's header row: the topic's image. */
public final class FaqHeaderDelegate extends ItemDelegate {

    public FaqHeaderDelegate() {
        super(FaqListItem.Header.class);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_faq_header;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        ImageLoader.loadUrl((ImageView) holder.itemView.findViewById(pl.ixvenia.prd.R.id.faqHeaderImage), ((FaqListItem.Header) item).getImageUrl());
    }
}
