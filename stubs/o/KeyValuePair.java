// Stands in for Kotlin's kotlin.Pair under the release's name o.KeyValuePair: o.ValuePair under another
// name; app.KeyValuePair extends it.
package o;

public class KeyValuePair<A, B> extends ValuePair<A, B> {
    public KeyValuePair(A first, B second) {
        super(first, second);
    }
}
