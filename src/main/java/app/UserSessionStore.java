package app;

import io.reactivex.functions.Function;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;

/** The signed-in user's store: userSaver keeps each fetched user in UserInformationManager as it passes. */
public final class UserSessionStore {
    private final UserInformationManager userInfo;

    public UserSessionStore(UserInformationManager userInfo) {
        this.userInfo = userInfo;
    }

    public Function<AsyncResult<UserGetOutput>, AsyncResult<UserGetOutput>> userSaver() {
        return result -> result.map(output -> {
            userInfo.saveUserData(output.getUser());
            return output;
        });
    }
}
