package app;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The home screen's loading: the signed-in user (with the home tabs and their widgets) from the
 * API, kept by the UserInformationManager.
 */
public final class UserLoader implements Starter {
    private final GoodieService service;
    private final UserInformationManager userManager;

    public UserLoader(GoodieService service, UserInformationManager userManager) {
        this.service = service;
        this.userManager = userManager;
    }

    @Override
    public Completable invoke() {
        return Completable.fromSingle(service.getUserRx2()
                .doOnSuccess(output -> {
                    userManager.saveUserData(output.getUser());
                    userManager.restoreUserId();  // the account's id for what reads it (the shopping lists)
                }))
                .subscribeOn(Schedulers.io());
    }
}
