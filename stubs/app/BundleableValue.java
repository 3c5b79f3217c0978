// Stands in for ExoPlayer's Rating (com.google.android.exoplayer2.Rating; its constructor is package-private, so it
// can't be extended here) under the release's name app.BundleableValue, for app.OptionalFlag.
package app;

import com.google.android.exoplayer2.Bundleable;

public abstract class BundleableValue implements Bundleable {
}
