// Stands in for Kotlin's kotlin.Pair under the release's name app.KeyValuePair: o.ValuePair under
// another name.
package app;

public class KeyValuePair<A, B> extends o.KeyValuePair<A, B> {
    public KeyValuePair(A first, B second) {
        super(first, second);
    }
}
