// Stands in for ExoPlayer's Rating (com.google.android.exoplayer2.Rating; its constructor is package-private, so it
// can't be extended here) under the release's name o.Rating, for o.StarRating; it is an o.BaseRating, the same
// library class under another name.
package o;

public abstract class Rating extends BaseRating {
}
