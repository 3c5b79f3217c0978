/*
 * Reports true when no credit card can be reached through the user and its cashback block, or when
 * the user's hasCreditCard flag is false. It reports false only when a card object exists and the
 * flag is true. A null user short-circuits to true before the flag is read.
 */
package o;

import androidx.arch.core.util.Function;

import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.feature.cashback.model.UserCashback;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard;

public final class MissingCreditCardMapper<I, O> implements Function<User, Boolean> {
    @Override // androidx.arch.core.util.Function
    public final Boolean apply(User user) {
        UserCashback cashback;
        CashbackUserCreditCard creditCard;
        Boolean absent = null;
        if (!(user == null || (cashback = user.getCashback()) == null)) {
            creditCard = cashback.getCreditCard();
        } else {
            creditCard = null;
        }
        if (creditCard == null || !(user != null ? user.getHasCreditCard() : absent)) {
            return true;
        }
        return false;
    }
}
