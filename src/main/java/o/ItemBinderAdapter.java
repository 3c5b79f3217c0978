/*
 * Shows a mixed list by sending each item to the first added ItemBinder whose item class matches
 * it. That binder's index in the list serves as the view type, so creating and binding a row both
 * look the binder up by index. Add binders before calling setItems, because items that no binder
 * handles at that moment are dropped.
 */
package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of several kinds, each kind shown by its ItemBinder (the first added that
 * handles the item). Items that no binder handles are left out.
 */
public class ItemBinderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ItemBinder> binders = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();

    public void addBinder(ItemBinder binder) {
        binders.add(binder);
    }

    public void setItems(List<?> newItems) {
        // Filtering here means binderIndex never returns -1 later, so getItemViewType always gives
        // a valid binders index; passing a null list throws.
        items.clear();
        for (Object item : newItems) {
            if (binderIndex(item) >= 0) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    private int binderIndex(Object item) {
        // The first match wins: with binders added for Object and then String, a String item gets
        // index 0.
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).handles(item)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return binderIndex(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the binder index that getItemViewType returned for this row.
        return binders.get(viewType).createViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binders.get(getItemViewType(position)).bind((BindingItem) items.get(position), holder);
    }
}
