// Stands in for the photo editor SDK's list adapter of its menus and tool lists: one row per item (a tool or a filter by its name, a colour in its colour, an action by its icon, anything else as a gap), the chosen one selected, clicks handed to the listener; the SDK is not served.
package common;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends shared.PositionedAdapter<ListAdapter.ItemHolder> {
    public interface OnItemClickListener<T extends ListItem> {
        void onItemClick(T item);
    }

    private final List<ListItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private ListItem selectedItem;

    public void setItems(List<? extends ListItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Shows the item's changed state (e.g. an action that became enabled). */
    public void updateItem(ListItem item) {
        int position = items.indexOf(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int findPosition(shared.ItemKey key) {
        return items.indexOf(key);
    }

    /** Marks the item as the chosen one (or, not selected, clears the mark if it had it). */
    public void setItemSelected(ListItem item, boolean selected) {
        if (selected) {
            setSelectedItem(item);
        } else if (selectedItem == item) {
            setSelectedItem(null);
        }
    }

    public void selectItem(ListItem item) {
        setSelectedItem(item);
    }

    public int getSelectedPosition() {
        return items.indexOf(selectedItem);
    }

    public void setSelectedItem(ListItem item) {
        selectedItem = item;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = Math.round(parent.getResources().getDisplayMetrics().density * 12);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final ListItem item = items.get(position);
        TextView view = holder.textView;
        view.setText(item instanceof ToolMenuEntry ? view.getContext().getString(((ToolMenuEntry) item).getNameRes())
                : item instanceof internal.FilterItem ? ((internal.FilterItem) item).getName()
                : item instanceof ColorOption ? view.getContext().getString(((ColorOption) item).getNameRes()) : "");
        if (item instanceof ColorOption) {
            view.setBackgroundColor(((ColorOption) item).getColorData().getColor());
        }
        view.setSelected(item == selectedItem);
        view.setCompoundDrawablesWithIntrinsicBounds(item instanceof ActionMenuEntry ? ((ActionMenuEntry) item).getIconRes() : 0, 0, 0, 0);
        boolean clickable = item instanceof ToolMenuEntry || item instanceof internal.FilterItem || item instanceof ColorOption || (item instanceof ActionMenuEntry && ((ActionMenuEntry) item).isEnabled());
        view.setEnabled(clickable);
        view.setAlpha(clickable || !(item instanceof ActionMenuEntry) ? 1f : 0.4f);
        view.setOnClickListener(clickable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        } : null);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ItemHolder(TextView view) {
            super(view);
            this.textView = view;
        }
    }
}
