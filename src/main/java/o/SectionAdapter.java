/*
 * Shows SectionItem entries with the item_wallet_section layout. The generic bind casts its
 * arguments and forwards to the typed bind, which puts the item's text into the view with id text.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionAdapter extends ItemAdapter {
    public SectionAdapter() {
        super(SectionItem.class);
    }

    @Override
    public void bind(Item item, RecyclerView.ViewHolder viewHolder) {
        // Passing anything but a SectionItem and an ItemAdapter.ViewHolder raises
        // ClassCastException.
        bind((SectionItem) item, (ItemAdapter.ViewHolder) viewHolder);
    }

    @Override
    public int getLayoutResId() {
        return pl.ixvenia.prd.R.layout.item_wallet_section;
    }

    public void bind(SectionItem sectionItem, ItemAdapter.ViewHolder viewHolder) {
        Checks.notNull(sectionItem, "");
        Checks.notNull(viewHolder, "");
        View view = viewHolder.getItemView();
        ((TextView) (view == null ? null : view.findViewById(R.id.text))).setText(sectionItem.getText());
    }
}
