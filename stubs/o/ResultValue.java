// Stands in for Kotlin's Result (kotlin.Result, an inline class whose -impl statics Java can't name) under the
// release's name o.ResultValue, for o.ObjectPool: of is constructor-impl (a success is the value itself).
package o;

public final class ResultValue {
    private ResultValue() {
    }

    public static Object of(Object value) {
        return value;
    }
}
