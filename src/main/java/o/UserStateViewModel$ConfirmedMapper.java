/*
 * Shared stateless mapper that wraps a MilleUser in a Confirmed state; the Object overload casts
 * its argument, so a non-null argument of any other type throws ClassCastException.
 */
package o;

import pl.ixvenia.datasource.model.response.MilleUser;

final class UserStateViewModel$ConfirmedMapper extends Lambda implements Mapper {
    public static final UserStateViewModel$ConfirmedMapper INSTANCE = new UserStateViewModel$ConfirmedMapper();

    @Override // o.Mapper
    public Object invoke(Object obj) {
        return invoke((MilleUser) obj);
    }

    public final UserState invoke(MilleUser milleUser) {
        return new UserState.Confirmed(milleUser);
    }

    UserStateViewModel$ConfirmedMapper() {
        super(1);
    }
}
