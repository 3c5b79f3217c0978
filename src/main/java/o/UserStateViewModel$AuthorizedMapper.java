/*
 * Shared stateless mapper that wraps a MilleUser in an Authorized state; the Object overload casts
 * its argument, so a non-null argument of any other type throws ClassCastException.
 */
package o;

import pl.ixvenia.datasource.model.response.MilleUser;

final class UserStateViewModel$AuthorizedMapper extends Lambda implements Mapper {
    public static final UserStateViewModel$AuthorizedMapper INSTANCE = new UserStateViewModel$AuthorizedMapper();

    @Override // o.Mapper
    public Object invoke(Object obj) {
        return invoke((MilleUser) obj);
    }

    public final UserState invoke(MilleUser milleUser) {
        return new UserState.Authorized(milleUser);
    }

    UserStateViewModel$AuthorizedMapper() {
        super(1);
    }
}
