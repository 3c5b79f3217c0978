// Stands in for Glide's Options (com.bumptech.glide.load.Options, served; final) under the release's name
// app.FileSource: holds the real ones, which app.DataEncoder hands to Glide.
package app;

import com.bumptech.glide.load.Options;

public final class FileSource {
    final Options options;

    public FileSource(Options options) {
        this.options = options;
    }
}
