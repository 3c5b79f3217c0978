// Stands in for Kotlin's null check (kotlin.jvm.internal.Intrinsics.checkNotNull) under the release's name
// common.Validator, which also names the form fields' validator (validate).
package common;

public interface Validator {

    boolean validate(String value);

    static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}
