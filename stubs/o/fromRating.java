// Stands in for Glide's DataSource (com.bumptech.glide.load.DataSource, an enum: holds the value) under the
// release's name o.fromRating, as o.LoadCallback (Glide's ResourceCallback) is told where a resource came from.
package o;

import com.bumptech.glide.load.DataSource;

public final class fromRating {
    public final DataSource source;

    public fromRating(DataSource source) {
        this.source = source;
    }
}
