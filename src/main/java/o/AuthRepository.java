package o;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import pl.ixvenia.datasource.api.rest.category.ConsentService;
import pl.ixvenia.datasource.model.request.RegistrationViaMailInput;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import pl.ixvenia.datasource.model.response.onboarding.UnseenOnboardings;
import pl.ixvenia.datasource.model.response.output.ConsentListOutput;
import pl.ixvenia.datasource.model.response.output.LoginOutput;
import pl.ixvenia.datasource.model.response.output.RegistrationViaMailOutput;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * AuthManager's calls on the REST API: a screen's consents and saving them, the token endpoint, the
 * registration by e-mail, the signed-in user and the onboardings not seen yet. Each runs on the I/O
 * scheduler. (app.LoginRegisterRepository holds the same calls over result types that no service of
 * the build returns.)
 */
public final class AuthRepository {
    private final GoodieService service;
    private final ConsentService consents;
    private final AssetsDataSource assets;

    public AuthRepository(GoodieService service, ConsentService consents, AssetsDataSource assets) {
        this.service = service;
        this.consents = consents;
        this.assets = assets;
    }

    public Single<ConsentListOutput> getConsents(GoodieConsentScreenType screenType) {
        return Single.wrap(consents.getGoodieConsents(screenType)).subscribeOn(Schedulers.io());
    }

    public Completable saveConsents(ConsentSaveInput input) {
        return Completable.wrap(consents.saveGoodieConsents(input)).subscribeOn(Schedulers.io());
    }

    public Single<LoginOutput> login(String grantType, String scope, String username, String password, String clientId, String instanceId) {
        return Single.wrap(service.loginUserRx2(grantType, scope, username, password, clientId, instanceId)).subscribeOn(Schedulers.io());
    }

    public Single<RegistrationViaMailOutput> registerViaMail(RegistrationViaMailInput input) {
        return Single.wrap(service.registerUserViaMailRx2(input)).subscribeOn(Schedulers.io());
    }

    public Single<UserGetOutput> getUser() {
        return Single.wrap(service.getUserRx2()).subscribeOn(Schedulers.io());
    }

    public Single<UnseenOnboardings> getUnseenOnboardings() {
        return Single.wrap(assets.getUnseenOnboardings()).subscribeOn(Schedulers.io());
    }

    /** Sign-out: this repository keeps no session of its own (the tokens live in UserInformationManager), so nothing stays behind. */
    public void clearSession() {
    }

    /** o.AuthViewModel's flag: the sign-in prompt shows (a guest, or nobody signed in). */
    public boolean isFlagEnabled() { return app.UserSession.isNotRegistered(); }
}
