// Stands in for ZXing's RSS FinderPattern (com.google.zxing.oned.rss.FinderPattern, final: holds one) under the
// protected name o.PatternMarker, for o.QueryHint (ZXing's RSS Pair).
package o;

import com.google.zxing.oned.rss.FinderPattern;

final class PatternMarker {
    final FinderPattern pattern;

    PatternMarker(FinderPattern pattern) {
        this.pattern = pattern;
    }
}
