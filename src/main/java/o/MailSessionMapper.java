/*
 * Maps the session value to true only for an exact "mail". Null or any other string gives false.
 */
package o;

import androidx.arch.core.util.Function;

public final class MailSessionMapper<I, O> implements Function<String, Boolean> {
    @Override // androidx.arch.core.util.Function
    public final Boolean apply(String str) {
        return Boolean.valueOf(Checks.areEqual((Object) "mail", (Object) str));
    }
}
