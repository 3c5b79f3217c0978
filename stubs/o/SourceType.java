// Stands in for Glide's DataSource (com.bumptech.glide.load.DataSource, an enum: holds the value) under the
// release's name o.SourceType, as o.Fetcher (Glide's DataFetcher) tells where its data comes from.
package o;

import com.bumptech.glide.load.DataSource;

public final class SourceType {
    public final DataSource source;

    public SourceType(DataSource source) {
        this.source = source;
    }
}
