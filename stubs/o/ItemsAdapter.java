// Stands in for FlexibleAdapter under the release's name o.ItemsAdapter (one of its names, over
// o.setToolbarItem).
package o;

import java.util.List;

public class ItemsAdapter<T extends onNotifyMessageChannelReady> extends setToolbarItem<T> {

    public ItemsAdapter(List<T> items) {
        super(items);
    }
}
