// Stands in for ZXing's DecodedObject (com.google.zxing.oned.rss.expanded.decoders, package-private in the served
// ZXing: a decoded piece that knows the position after it) under the release's name, for o.TextToken.
package o;

abstract class SearchView$OnQueryTextListener {
    private final int newPosition;

    SearchView$OnQueryTextListener(int newPosition) {
        this.newPosition = newPosition;
    }
}
