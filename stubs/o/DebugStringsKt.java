// Stands in for kotlinx.coroutines' debug strings (kotlinx.coroutines.DebugStringsKt: class simple name, hex address) under the release's name o.DebugStringsKt.
package o;

public final class DebugStringsKt {
    private DebugStringsKt() {
    }

    public static String getClassSimpleName(Object value) {
        return kotlinx.coroutines.DebugStringsKt.getClassSimpleName(value);
    }

    public static String getHexAddress(Object value) {
        return kotlinx.coroutines.DebugStringsKt.getHexAddress(value);
    }
}
