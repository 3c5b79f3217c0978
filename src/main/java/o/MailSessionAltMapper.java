/*
 * Maps the session value to true only when it equals "mail" exactly. Null or any other string
 * gives false.
 */
package o;

import androidx.arch.core.util.Function;

public final class MailSessionAltMapper<I, O> implements Function<String, Boolean> {
    @Override // androidx.arch.core.util.Function
    public final Boolean apply(String str) {
        return Boolean.valueOf(Checks.areEqual((Object) "mail", (Object) str));
    }
}
