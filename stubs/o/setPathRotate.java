// Stands in for Kotlin's CharRange (kotlin.ranges.CharRange, final in the served stdlib: holds one) under the
// release's protected name o.setPathRotate: the letters 'a'..'z' that o.SpellingCorrector walks, inclusive.
package o;

import kotlin.ranges.CharRange;

public class setPathRotate implements Iterable<Character> {
    public final CharRange range;

    public setPathRotate(char first, char last) {
        this.range = new CharRange(first, last);
    }

    @Override
    public setupRelative iterator() {
        return new setupRelative(range.iterator());
    }
}
