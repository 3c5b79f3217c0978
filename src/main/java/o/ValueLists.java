/*
 * Static builders for ValueList; of rejects a null array and converts the varargs through
 * ArrayUtils.toList.
 */
package o;

public final class ValueLists {
    public static final ValueList of(Object... values) {
        Checks.notNull(values, "");
        return new ValueList(ArrayUtils.toList(values));
    }

    public static final ValueList empty() {
        return new ValueList(null, 1, null);
    }
}
