// Stands in for FlexibleAdapter (eu.davidea.flexibleadapter.FlexibleAdapter) under the name that core's bottom sheet
// gives it (o.ItemsAdapter under another name); setItems is the library's updateDataSet.
package core;

import java.util.List;

public class ItemsAdapter<T extends ListItem<?>> extends o.ItemsAdapter<T> {

    public ItemsAdapter(List<T> items) {
        super(items);
    }

    public void setItems(List<T> items) {
        updateDataSet(items, false);
    }
}
