/*
 * Renders FaqListItem.Text rows, which FaqViewModel adds when a topic has no questions; bindItem
 * sets the text view from the item's string resource id.
 */
package o;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A plain text row of the FAQ. */
public final class FaqTextDelegate extends ItemDelegate {

    public FaqTextDelegate() {
        super(FaqListItem.Text.class);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_faq_text;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(pl.ixvenia.prd.R.id.faqText)).setText(((FaqListItem.Text) item).getTextRes());
    }
}
