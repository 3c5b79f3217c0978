/*
 * Pairs a name with a list, checking both for null, then passes them to NamedValue with a null
 * third argument.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListValue extends NamedValue<List<?>> {
    public ListValue(String name, List<?> values) {
        // The static helpers let the null checks run before the super call.
        super(checkString(name), checkList(values), null);
    }

    private static final String checkString(String name) {
        Intrinsics.checkNotNullParameter(name, "");
        return name;
    }

    private static final List<?> checkList(List<?> values) {
        Intrinsics.checkNotNullParameter(values, "");
        return values;
    }
}
