// Stands in for the photo editor SDK's list that feeds a menu (the main menu's tools, the sticker categories: an o.ItemList); the SDK is not served.
package support;

import java.util.List;

public class DataSourceList<T> extends o.ItemList<T> {
    /** Replaces the whole content with the given items. */
    public void setItems(List<? extends T> items) {
        clear();
        addAll(items);
    }

    /** The entry of the given id (an entry of a tool's list), or null. */
    public T getById(String id) {
        for (T item : this) {
            if (item instanceof common.ToolEvent && id.equals(((common.ToolEvent) item).getId())) {
                return item;
            }
        }
        return null;
    }
}
