/*
 * Sends a user action to the backend by wrapping its type in a UserActionInput and passing it to
 * UsersRestService. It returns the ActionCall the service gives back.
 */
package o;

import pl.ixvenia.datasource.legacy.api.UsersRestService;
import pl.ixvenia.datasource.model.legacy.input.UserActionInput;
import pl.ixvenia.datasource.model.legacy.input.UserActionType;

public final class UserActionSender implements UserActionRepository {
    private final UsersRestService usersRestService;

    public UserActionSender(UsersRestService usersRestService) {
        NullChecks.checkParameter(usersRestService, "");
        this.usersRestService = usersRestService;
    }

    @Override // o.UserActionRepository
    public ActionCall sendUserAction(UserActionType userActionType) {
        NullChecks.checkParameter(userActionType, "");
        return this.usersRestService.sendUserAction(new UserActionInput(userActionType));
    }
}
