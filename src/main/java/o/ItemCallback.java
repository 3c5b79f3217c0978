/*
 * Releases each item as soon as it starts and does nothing when it ends.
 */
package o;

import androidx.annotation.NonNull;

class ItemCallback implements ItemListener {
    @Override
    public void onItemStart(@NonNull Item item) {
        item.release();
    }

    @Override
    public void onItemEnd(@NonNull Item item) {
        // Do nothing
    }
}
