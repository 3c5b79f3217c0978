// Stands in for the photo editor SDK's adapter of the camera's filter list (the SDK is not served): the
// editor's list adapter, whose clicks reach the camera screen as filter entries.
package common;

import java.util.List;

public class FilterAdapter extends ListAdapter {
    public interface OnItemClickListener {
        void onItemClick(ItemBias item);
    }

    public void setItems(List<? extends ListItem> items, boolean animated) {
        setItems(items);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ListItem item) {
                listener.onItemClick((ItemBias) item);
            }
        });
    }

    public void setSelected(ListItem item) {
        setSelectedItem(item);
    }
}
