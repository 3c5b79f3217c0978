// Stands in for Glide's DataSource (com.bumptech.glide.load.DataSource) under the release's name o.ImageDataSource: holds the real value.
package o;

import com.bumptech.glide.load.DataSource;

public final class ImageDataSource {
    private final DataSource source;

    public ImageDataSource(DataSource source) {
        this.source = source;
    }

    public DataSource getSource() {
        return this.source;
    }
}
