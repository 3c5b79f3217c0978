// Stands in for ExoPlayer's Bundleable (com.google.android.exoplayer2.Bundleable) under the release's name
// o.BundleConvertible; its Creator (fromBundle) stands under two names, Creator and Factory.
package o;

import com.google.android.exoplayer2.Bundleable;

public interface BundleConvertible extends Bundleable {

    interface Creator<T extends Bundleable> extends Bundleable.Creator<T> {
    }

    interface Factory<T extends Bundleable> extends Bundleable.Creator<T> {
    }
}
