// Stands in for Kotlin's kotlin.Pair (first, second; a final class, so held here) under the release's name o.ValuePair: app.ValuePair under another name.
package o;

import java.io.Serializable;

public class ValuePair<A, B> extends app.ValuePair<A, B> implements Serializable {
    public ValuePair(A first, B second) {
        super(first, second);
    }

    /** to(first, second) */
    public static <A, B> ValuePair<A, B> of(A first, B second) {
        return new ValuePair<>(first, second);
    }
}
