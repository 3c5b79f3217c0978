/*
 * Maps a user to whether its cashback account data is currently being changed. The result is false
 * when the user or its cashback block is null, so observers always receive a non-null Boolean.
 */
package o;

import androidx.arch.core.util.Function;

import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.feature.cashback.model.UserCashback;

public final class AccountChangeMapper<I, O> implements Function<User, Boolean> {
    @Override // androidx.arch.core.util.Function
    public final Boolean apply(User user) {
        UserCashback cashback;
        boolean duringChange = true;
        if (user == null || (cashback = user.getCashback()) == null || !cashback.isCashbackAccountDataDuringChange()) {
            duringChange = false;
        }
        return Boolean.valueOf(duringChange);
    }
}
