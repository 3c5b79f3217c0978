/*
 * Maps a user to true when its provider name differs from "Bank". A null user or a null provider
 * name therefore also yields true.
 */
package o;

import androidx.arch.core.util.Function;

import pl.ixvenia.datasource.model.response.User;

public final class BankProviderMapper<I, O> implements Function<User, Boolean> {
    @Override // androidx.arch.core.util.Function
    public final Boolean apply(User user) {
        return Boolean.valueOf(!Checks.areEqual(user != null ? user.getProviderName() : null, "Bank"));
    }
}
