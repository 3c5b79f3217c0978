/*
 * Gathers user operations. The signed-in user comes from UserInformationManager, while onboarding,
 * consent, bank-user and token calls go to ConsentApi or UserApi and are returned without further
 * handling. prepareLogin clears local login and user data.
 */
package common;

import java.util.List;

import io.reactivex.Completable;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.BankUserConfirmationOutput;
import pl.ixvenia.datasource.model.response.GetUserByTokenOutput;
import pl.ixvenia.datasource.model.response.MilleUser;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveGroupModel;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import pl.ixvenia.datasource.model.response.onboarding.UnseenOnboardings;

public final class UserRepository {
    private final UserApi userApi;
    private final ConsentApi consentApi;
    private final UserInformationManager userInformationManager;

    /**
     * Each dependency goes through NullChecks.checkParameter before it is stored.
     */
    public UserRepository(UserApi userApi, ConsentApi consentApi, UserInformationManager userInformationManager) {
        NullChecks.checkParameter(userApi, "");
        NullChecks.checkParameter(consentApi, "");
        NullChecks.checkParameter(userInformationManager, "");
        this.userApi = userApi;
        this.consentApi = consentApi;
        this.userInformationManager = userInformationManager;
    }

    public final User getUser() {
        // Read from UserInformationManager on every call and passed through NullChecks.checkValue;
        // nothing is cached here.
        User user = this.userInformationManager.getUser();
        NullChecks.checkValue(user, "");
        return user;
    }

    public final AsyncResponse<UnseenOnboardings> getUnseenOnboardings() {
        return consentApi.fetchUnseenOnboardings();
    }

    public final Completion saveConsents(List<? extends ConsentSaveGroupModel> list) {
        NullChecks.checkParameter(list, "");
        // An empty list makes no API call and returns Completion.done(). Otherwise the whole list
        // is posted as one ConsentSaveInput tagged with the VasConfirmationProcess screen type.
        if (!list.isEmpty()) {
            return consentApi.postConsents(new ConsentSaveInput((List) list, GoodieConsentScreenType.VasConfirmationProcess));
        }
        Completion completion = Completion.done();
        NullChecks.checkValue(completion, "");
        return completion;
    }

    public final AsyncResponse<BankUserConfirmationOutput> confirmBankUser(MilleUser milleUser) {
        NullChecks.checkParameter(milleUser, "");
        return userApi.postBankUserConfirmation(milleUser);
    }

    public final AsyncResponse<GetUserByTokenOutput> getUserByToken(String str) {
        NullChecks.checkParameter(str, "");
        return userApi.fetchUserByToken(str);
    }

    /**
     * Runs before a bank user signs in: the login and user data of whoever this installation
     * held go first.
     */
    public final Completable prepareLogin() {
        // fromAction defers the work: nothing is cleared until the Completable is subscribed, and
        // the clearing runs again on each subscription. Login data is cleared before user data; if
        // the first step throws, the second is skipped and the error reaches the subscriber.
        return Completable.fromAction(() -> {
            userInformationManager.clearLoginData();
            userInformationManager.clearUserData();
        });
    }
}
