/*
 * Wraps an optional UserInformationManager as a one-argument function that answers, for a given
 * string, whether that manager reports a loyalty program for it.
 */
package o;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

final class ManagerPredicate extends Lambda implements Function1 {
    final UserInformationManager userInfoManager;

    @Override
    public Object invoke(Object obj) {
        return matches((String) obj);
    }

    public final Boolean matches(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        UserInformationManager userInformationManager = this.userInfoManager;
        // A null manager gives false for every string rather than throwing.
        return userInformationManager != null && userInformationManager.hasLoyaltyProgram(str);
    }

    ManagerPredicate(UserInformationManager userInformationManager) {
        super(1);
        this.userInfoManager = userInformationManager;
    }
}
