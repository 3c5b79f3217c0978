/*
 * Binds a list of panel entries to plain, centred text buttons in a RecyclerView, which scrolls
 * horizontally unless it already has a layout manager. setItems replaces the list and updateItem
 * rebinds one entry. A click on a clickable row selects that entry (toggles excepted), rebinds
 * every row so the highlight moves, and then passes the entry to the listener.
 */
package common;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of a tool panel's bars: one button per entry (its name and icon, a colour entry in its
 * colour, a gap empty); an inactive toggle can't be clicked, and a clicked button is the selected one.
 */
public class PanelAdapter extends RecyclerView.Adapter<PanelAdapter.Row> {
    public interface OnOptionClickListener {
        void onItemClick(ItemHolder holder);
    }

    private final List<PanelItem> items = new ArrayList<>();
    private OnOptionClickListener listener;
    /**
     * The selected entry, compared by identity when binding; null until the first click or
     * setSelectedHolder call.
     */
    private ItemHolder selected;

    public void setItems(List<? extends PanelItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    /** Shows the entry's changed state. */
    public void updateItem(PanelItem item) {
        // Found by equals; an entry not in the list is ignored.
        int position = items.indexOf(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void setSelectedHolder(ItemHolder holder) {
        selected = holder;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A layout manager set beforehand is kept; otherwise the bar lays out horizontally, left
        // to right.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 12 dp in pixels: at density 2 this is 24 px on each side.
        int padding = Math.round(parent.getResources().getDisplayMetrics().density * 12);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        return new Row(view);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        final PanelItem item = items.get(position);
        TextView view = row.view;
        boolean clickable = item instanceof ToolItem && (!(item instanceof ToggleItem) || ((ToggleItem) item).isActive());
        // A name resource of 0 means no name, so the row shows empty text.
        view.setText(item instanceof ToolItem && ((ToolItem) item).getNameRes() != 0 ? view.getContext().getString(((ToolItem) item).getNameRes()) : "");
        view.setCompoundDrawablesWithIntrinsicBounds(null, item instanceof ToolItem && ((ToolItem) item).getIcon() != null ? ((ToolItem) item).getIcon().getDrawable() : null, null, null);
        // Rows are reused, so a non-colour entry clears any background a colour entry left behind.
        if (item instanceof ColorItem) {
            view.setBackgroundColor(((ColorItem) item).getColor());
        } else {
            view.setBackground(null);
        }
        view.setSelected(item == selected);
        view.setEnabled(clickable);
        // Only an unclickable tool entry is dimmed; entries that are not tools stay fully opaque.
        view.setAlpha(clickable || !(item instanceof ToolItem) ? 1f : 0.4f);
        view.setOnClickListener(clickable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A toggle click leaves the selection where it is; any other click makes this
                // entry the selected one.
                if (!(item instanceof ToggleItem)) {
                    setSelectedHolder(item);
                }
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        } : null);
    }

    public static class Row extends RecyclerView.ViewHolder {
        final TextView view;

        Row(TextView view) {
            super(view);
            this.view = view;
        }
    }
}
