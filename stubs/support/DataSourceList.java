// Stands in for the photo editor SDK's list that feeds a menu (the main menu's tools); the SDK is not served.
package support;

import java.util.ArrayList;
import java.util.List;

public class DataSourceList<T> extends ArrayList<T> {
    /** Replaces the whole content with the given items. */
    public void setItems(List<? extends T> items) {
        clear();
        addAll(items);
    }
}
