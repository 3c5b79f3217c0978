// Stands in for FlexibleAdapter under the release's name o.ItemListAdapter (one of its names, over
// o.ItemsAdapter): setHeader is addScrollableHeader, setItems updateDataSet.
package o;

import java.util.List;

public class ItemListAdapter<T extends onNotifyMessageChannelReady> extends ItemsAdapter<T> {

    public ItemListAdapter(List<T> items) {
        super(items);
    }

    /** addScrollableHeader */
    public void setHeader(T header) {
        addScrollableHeader(header);
    }

    /** updateDataSet */
    public void setItems(List<T> items, boolean animate) {
        updateDataSet(items, animate);
    }
}
