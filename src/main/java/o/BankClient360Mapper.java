/*
 * Maps a user to true only when its sub-type is BankClient360. A null user compares as null and so
 * yields false.
 */
package o;

import androidx.arch.core.util.Function;

import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.UserSubType;

public final class BankClient360Mapper<I, O> implements Function<User, Boolean> {
    @Override // androidx.arch.core.util.Function
    public final Boolean apply(User user) {
        return Boolean.valueOf((user != null ? user.getUserSubType() : null) == UserSubType.BankClient360);
    }
}
