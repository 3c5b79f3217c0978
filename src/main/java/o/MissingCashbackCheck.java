/*
 * Reports true only when the user is null or has no cashback block and both name and account
 * number are null or empty. Any one of these being present gives false; for example, a null user
 * with name "Ab" yields false.
 */
package o;

import pl.ixvenia.datasource.model.response.User;

final class MissingCashbackCheck extends LambdaBase implements ThreeArgFunction {
    public static final MissingCashbackCheck INSTANCE = new MissingCashbackCheck();

    @Override // o.ThreeArgFunction
    public Object invoke(Object first, Object second, Object third) {
        return check((User) first, (String) second, (String) third);
    }

    MissingCashbackCheck() {
        super(3);
    }

    public final Boolean check(User user, String name, String accountNumber) {
        boolean missing = true;
        if ((user != null ? user.getCashback() : null) != null || !(name == null || name.length() == 0) || !(accountNumber == null || accountNumber.length() == 0)) {
            missing = false;
        }
        return Boolean.valueOf(missing);
    }
}
