// Stands in for ExoPlayer's Rating (com.google.android.exoplayer2.Rating; its constructor is package-private, so it
// can't be extended here) under the release's name o.BaseRating: a rating that is an o.BundleConvertible.
package o;

public abstract class BaseRating implements BundleConvertible {
}
