// Stands in for FlexibleAdapter under the release's name o.MallAdapter (one of its names, over
// o.ItemsAdapter: the favourite-mall widget's list): setItems is updateDataSet, clear empties it.
package o;

import java.util.Collections;
import java.util.List;

public class MallAdapter<T extends onNotifyMessageChannelReady> extends ItemsAdapter<T> {

    /** FlexibleAdapter.OnItemClickListener under the widget's name. */
    public interface OnItemClick extends setToolbarItem.OnItemClickListener {
    }

    public MallAdapter(List<T> items) {
        super(items);
    }

    /** updateDataSet */
    public void setItems(List<T> items) {
        updateDataSet(items, false);
    }

    /** clear */
    public void clear() {
        updateDataSet(Collections.emptyList(), false);
    }
}
