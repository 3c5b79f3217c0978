/*
 * Maps a user to its cashback credit card. The result is null when the user or its cashback block
 * is missing, so the creditCard LiveData can hold null.
 */
package o;

import androidx.arch.core.util.Function;

import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.feature.cashback.model.UserCashback;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard;

public final class CreditCardMapper<I, O> implements Function<User, CashbackUserCreditCard> {
    @Override // androidx.arch.core.util.Function
    public final CashbackUserCreditCard apply(User user) {
        UserCashback cashback;
        return (user == null || (cashback = user.getCashback()) == null) ? null : cashback.getCreditCard();
    }
}
