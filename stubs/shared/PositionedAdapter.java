// Stands in for the photo editor SDK's list adapter base (the SDK is not served): a RecyclerView adapter
// that tells the position of an entry.
package shared;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PositionedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** The entry's position, or -1. */
    public abstract int findPosition(ItemKey key);
}
