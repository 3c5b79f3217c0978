// Thin class: kotlinx.coroutines' DebugStringsKt (classSimpleName, hexAddress) under the protected name o.DebugStrings.
package o;

import kotlinx.coroutines.DebugStringsKt;

public final class DebugStrings {
    private DebugStrings() {
    }

    public static String className(Object value) {
        return DebugStringsKt.getClassSimpleName(value);
    }

    public static String identityHash(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }
}
