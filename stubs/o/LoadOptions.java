// Stands in for Glide's Options (com.bumptech.glide.load.Options, final there: holds one) under the release's name
// o.LoadOptions, the options that a model loader (o.DataLoader, Glide's ModelLoader) is handed.
package o;

import com.bumptech.glide.load.Options;

public final class LoadOptions {
    public final Options options;

    public LoadOptions(Options options) {
        this.options = options;
    }
}
