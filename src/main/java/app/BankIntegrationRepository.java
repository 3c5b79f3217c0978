/*
 * Wraps GoodieService's login and user calls as Completables that store their result in
 * UserInformationManager on success. Both logins share login(). The guest login records the
 * remember-me flag afterwards. The stores run only when a caller subscribes, and a failed call
 * stores nothing.
 */
package app;

import io.reactivex.Completable;
import io.reactivex.Single;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.output.LoginOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The start's logins on the app's token endpoint: as a guest of this installation, or as a bank's
 * user by the token that the bank's link carries; and the signed-in user's data, read again.
 */
public class BankIntegrationRepository {
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";

    private final GoodieService service;
    private final UserInformationManager userInfo;

    public BankIntegrationRepository(GoodieService service, UserInformationManager userInfo) {
        this.service = service;
        this.userInfo = userInfo;
    }

    public Completable loginGuest(boolean rememberMe) {
        // The guest flag is set only after the login data are saved, since doOnComplete follows
        // the doOnSuccess inside login().
        return login(UserInformationManager.GUEST_LOGIN_TYPE, null)
                .doOnComplete(() -> userInfo.setGuestFlag(rememberMe));
    }

    public Completable loginBankUser(String token) {
        return login(UserInformationManager.BANK_LOGIN_TYPE, token);
    }

    public Completable refreshUserData() {
        return Single.wrap(service.getUserRx2())
                .doOnSuccess(output -> userInfo.saveUserData(output.getUser()))
                .ignoreElement();
    }

    /**
     * Sends the fixed string, the login type, the credential (null for guests), CLIENT_ID and the
     * channel id, then drops the response once saved.
     */
    private Completable login(String loginType, String credential) {
        return Single.wrap(service.loginUserRx2("password", loginType, null, credential, CLIENT_ID,
                        userInfo.getChannelId()))
                .doOnSuccess(output -> save(loginType, output))
                .ignoreElement();
    }

    /**
     * Saves first and then restores the user id, so restoreUserId works on the freshly saved login
     * data.
     */
    private void save(String loginType, LoginOutput output) {
        userInfo.saveUserLoginData(output.getAccessToken(), output.getRefreshToken(), loginType,
                output.getInstanceId());
        userInfo.restoreUserId();
    }
}
