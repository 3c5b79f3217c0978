// Stands in for ExoPlayer's TTML text emphasis (com.google.android.exoplayer2.text.ttml.TextEmphasis, package-private in
// the served version) under the release's protected name o.Icon: the emphasis that o.TextAttributes (ExoPlayer's
// TtmlStyle) keeps and hands back; none of its members are called.
package o;

public final class Icon {
}
