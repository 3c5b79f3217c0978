// Stands in for Glide's Priority (com.bumptech.glide.Priority, an enum: holds the value) under the release's name
// o.LoadPriority, as o.Fetcher (Glide's DataFetcher) is told how urgent a load is.
package o;

import com.bumptech.glide.Priority;

public final class LoadPriority {
    public final Priority priority;

    public LoadPriority(Priority priority) {
        this.priority = priority;
    }
}
