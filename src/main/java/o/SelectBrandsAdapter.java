/*
 * Draws a mixed list by handing each item to the first registered Row whose handles accepts it.
 * The row's index in registration order is the view type, so onCreateViewHolder inflates that
 * row's layout into a plain holder, and onBindViewHolder calls the row's bind on the holder's
 * root. Rows must be registered with addItem before items are bound. setItems then redraws
 * everything, while addItems diffs against a copy of the old list and dispatches only the changes.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand picker's (o.SelectBrandsActivity) list: its rows (o.BrandRowItem, o.ActionRowItem, o.SectionRowItem) each
 * show the items of one kind; setItems replaces the list, addItems moves to the new one row by row.
 */
public final class SelectBrandsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** One kind of row: which items it shows, its layout and how it binds one. */
    public abstract static class Row {
        protected abstract boolean handles(Object item);

        protected abstract int getLayoutId();

        protected abstract void bind(View view, Object item);
    }

    /**
     * Order matters: the first matching row wins, and each row's index is its view type.
     */
    private final List<Row> rows = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();

    public void addItem(Row row) {
        rows.add(row);
    }

    public void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItems(List<?> newItems) {
        // The old list is copied before items is overwritten, because the diff callback reads both
        // lists after the replacement.
        final List<Object> old = new ArrayList<>(items);
        items.clear();
        items.addAll(newItems);
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Object before = old.get(oldPosition);
                Object after = items.get(newPosition);
                // Brand items are the same row when their brands' ids match; any other pair is the
                // same when its classes match, so a header replaced by another header is reported
                // as a change rather than a removal and an insert.
                if (before instanceof OnboardingBrandItem && after instanceof OnboardingBrandItem) {
                    return ((OnboardingBrandItem) before).getBrand().getId().equals(((OnboardingBrandItem) after).getBrand().getId());
                }
                return before.getClass() == after.getClass();
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                // Contents compare through the items' equals; a pair found equal is not rebound.
                return old.get(oldPosition).equals(items.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    /** The class of the row that shows the item at this position (null outside the list). */
    public Class<?> getItemClass(int position) {
        return position < 0 || position >= items.size() ? null : rowOf(position).getClass();
    }

    private Row rowOf(int position) {
        Object item = items.get(position);
        for (Row row : rows) {
            if (row.handles(item)) {
                return row;
            }
        }
        // An item that no row accepts throws here, whether reached from getItemViewType,
        // onBindViewHolder or getItemClass.
        throw new IllegalStateException("No row shows " + item);
    }

    @Override
    public int getItemViewType(int position) {
        return rows.indexOf(rowOf(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(rows.get(viewType).getLayoutId(), parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        rowOf(position).bind(holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
