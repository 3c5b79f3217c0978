/*
 * ListAdapter compares each new list with the diff callback. Rows are matched by their label and
 * redrawn only when the label or value differs. Every view type inflates the same row layout.
 * Holder finds its two text views once, so binding only sets the two texts.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** The label and value rows of the complaint summary (date, brand, order id, value, channel, cashback). */
public final class SummaryDetailsAdapter extends ListAdapter<SummaryDetailsAdapter.Item, SummaryDetailsAdapter.Holder> {

    public SummaryDetailsAdapter() {
        super(new DiffUtil.ItemCallback<Item>() {
            @Override
            public boolean areItemsTheSame(Item oldItem, Item newItem) {
                // Labels act as row identities, so two rows with the same label in one list would
                // be matched to each other. The key must not be null.
                return oldItem.key.equals(newItem.key);
            }

            @Override
            public boolean areContentsTheSame(Item oldItem, Item newItem) {
                // The value must be non-null too. For example, ("Value", "10") followed by
                // ("Value", "12") is the same item with changed contents, so only that row is
                // bound again.
                return oldItem.key.equals(newItem.key) && oldItem.value.equals(newItem.value);
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(pl.ixvenia.prd.R.layout.item_complaint_summary_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Item item = getItem(position);
        holder.key.setText(item.key);
        holder.value.setText(item.value);
    }

    /**
     * Its fields are private, but the adapter and its diff callback read them directly, which Java
     * allows inside one top-level class.
     */
    public static final class Item {
        private final String key;
        private final String value;

        public Item(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        private final TextView key;
        private final TextView value;

        Holder(View itemView) {
            super(itemView);
            key = itemView.findViewById(pl.ixvenia.prd.R.id.summaryDetailKey);
            value = itemView.findViewById(pl.ixvenia.prd.R.id.summaryDetailValue);
        }
    }
}
