// Stands in for Glide's DataSource (com.bumptech.glide.load.DataSource, an enum: holds the value) under the
// release's name o.DataOrigin, as o.RequestListener (Glide's RequestListener) is told where a resource came from.
package o;

import com.bumptech.glide.load.DataSource;

public final class DataOrigin {
    public static final DataOrigin LOCAL = new DataOrigin(DataSource.LOCAL);

    public final DataSource source;

    public DataOrigin(DataSource source) {
        this.source = source;
    }
}
