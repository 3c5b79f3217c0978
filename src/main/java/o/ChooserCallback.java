/*
 * Callback with one handler for a ChooserRecord and one for a ChooserSorter, neither null.
 */
package o;

import androidx.annotation.NonNull;

public interface ChooserCallback {
    void handleRecord(@NonNull ChooserRecord record);

    void handleSorter(@NonNull ChooserSorter sorter);
}
