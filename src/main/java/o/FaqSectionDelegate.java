/*
 * Renders FaqListItem.Section rows: the Section class is handed to the base ItemDelegate, and
 * bindItem sets the title view's text from the section's string resource id.
 */
package o;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A section title row of the FAQ. */
public final class FaqSectionDelegate extends ItemDelegate {

    public FaqSectionDelegate() {
        super(FaqListItem.Section.class);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_faq_section;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(pl.ixvenia.prd.R.id.faqSectionTitle)).setText(((FaqListItem.Section) item).getTitleRes());
    }
}
