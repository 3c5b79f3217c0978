// Thin class: kotlinx.coroutines' DebugStringsKt.getHexAddress under the release's name o.validate, for o.Spread.
package o;

public final class validate {
    private validate() {
    }

    public static String extraCallback(Object value) {
        return kotlinx.coroutines.DebugStringsKt.getHexAddress(value);
    }
}
