/*
 * Exposes the signed-in user's state held by UserInformationManager and refreshes it from
 * UserRepository. Getters read the manager on every call; refreshUser fetches the user and writes
 * it into the manager as a side effect, returning a completion that carries no value.
 */
package o;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;

public final class UserStatus {
    private final UserInformationManager userInformationManager;
    private final UserRepository userRepository;

    public UserStatus(UserRepository userRepository, UserInformationManager userInformationManager) {
        NullChecks.checkParameter(userRepository, "");
        NullChecks.checkParameter(userInformationManager, "");
        this.userRepository = userRepository;
        this.userInformationManager = userInformationManager;
    }

    public final boolean isActive() {
        Boolean active = this.userInformationManager.isActive();
        NullChecks.checkValue(active, "");
        return active.booleanValue();
    }

    public final boolean isVerified() {
        return this.userInformationManager.isVerified();
    }

    public final String getUserId() {
        String userId = this.userInformationManager.getUserId();
        NullChecks.checkValue(userId, "");
        return userId;
    }

    public final User getUser() {
        return this.userInformationManager.getUser();
    }

    /**
     * The manager is updated in doOnSuccess, so a failed fetch leaves the stored user unchanged;
     * ignoreResult drops the output so callers see only completion or error.
     */
    public final CompletionResult refreshUser() {
        UserStatus status = this;
        CompletionResult completion = this.userRepository.fetchUser().doOnSuccess(output -> {
            updateUser(status, output);
        }).ignoreResult();
        NullChecks.checkValue(completion, "");
        return completion;
    }

    private static final void updateUser(UserStatus status, UserGetOutput output) {
        NullChecks.checkParameter(status, "");
        // Replaces the stored user with the one from the fetched output.
        status.userInformationManager.setUser(output.getUser());
    }
}
