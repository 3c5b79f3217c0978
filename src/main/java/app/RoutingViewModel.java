/*
 * Runs the routing screen's background calls and turns their outcomes into RoutingState values.
 * Bank login runs the user repository's prepareLogin and then the bank integration login. Guest
 * login and the user-data refresh also go to the bank integration repository, all on the io
 * scheduler. Message confirmation goes through the session manager. Each subscription is added to
 * the view model's disposables. The logins post PROGRESS when subscribed, then a success state or
 * ERROR; the refresh posts no progress state.
 */
package app;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import common.UserRepository;
import o.StateViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class RoutingViewModel extends StateViewModel<RoutingState> {
    private final BankIntegrationRepository bankIntegrationRepository;
    private final UserRepository userRepository;
    private final SessionManager sessionManager;

    public RoutingViewModel(BankIntegrationRepository bankIntegrationRepository, UserRepository userRepository, SessionManager sessionManager) {
        super(null);
        Checks.checkNotNullParameter(bankIntegrationRepository, "");
        Checks.checkNotNullParameter(userRepository, "");
        Checks.checkNotNullParameter(sessionManager, "");
        this.bankIntegrationRepository = bankIntegrationRepository;
        this.userRepository = userRepository;
        this.sessionManager = sessionManager;
    }

    public final void confirmMessage(String str) {
        Checks.checkNotNullParameter(str, "");
        // Success changes no state. A failure is reported with the message ID so the failed
        // confirmation can be identified.
        Disposable disposable = sessionManager.confirmMessage(str).subscribe(() -> onMessageConfirmed(), e -> onMessageError(str, e));
        Checks.checkNotNullExpressionValue(disposable, "");
        addDisposable(disposable);
    }

    private static final void onMessageError(String str, Throwable th) {
        Checks.checkNotNullParameter(str, "");
        ErrorReporter.report(th, MapUtils.toMutableMap(MapUtils.mapOf(Pairs.of("messageId", str))));
    }

    private static final void onMessageConfirmed() {
    }

    public final void loginBankUser(String str) {
        Checks.checkNotNullParameter(str, "");
        // andThen starts the bank login only after prepareLogin completes, and an error from
        // either step ends in onBankLoginError. Because doOnSubscribe sits above subscribeOn,
        // PROGRESS is posted from the io thread when the chain subscribes.
        Disposable subscription = userRepository.prepareLogin().andThen(bankIntegrationRepository.loginBankUser(str)).doOnSubscribe(disposable -> onBankLoginStarted(this, disposable)).subscribeOn(Schedulers.io()).subscribe(() -> onBankLoginSuccess(this), e -> onBankLoginError(this, e));
        Checks.checkNotNullExpressionValue(subscription, "");
        DisposableExtensions.addTo(subscription, getDisposables());
    }

    private static final void onBankLoginStarted(RoutingViewModel viewModel, Disposable disposable) {
        Checks.checkNotNullParameter(viewModel, "");
        viewModel.postState(RoutingState.PROGRESS);
    }

    private static final void onBankLoginSuccess(RoutingViewModel viewModel) {
        Checks.checkNotNullParameter(viewModel, "");
        viewModel.postState(RoutingState.BANK_LOGIN_SUCCESS);
        AppLog.instance.log("ROUTING: bank user login success.");
    }

    private static final void onBankLoginError(RoutingViewModel viewModel, Throwable th) {
        Checks.checkNotNullParameter(viewModel, "");
        viewModel.postState(RoutingState.ERROR);
        AppLog.instance.log("ROUTING: bank user login error!");
    }

    public final void loginGuest(boolean isSignedIn) {
        // isSignedIn is passed through unchanged. States follow the bank login:
        // GUEST_LOGIN_SUCCESS on success, ERROR on failure.
        Disposable disposable = bankIntegrationRepository.loginGuest(isSignedIn).doOnSubscribe(subscription -> onGuestLoginStarted(this, subscription)).subscribeOn(Schedulers.io()).subscribe(() -> onGuestLoginSuccess(this), e -> onGuestLoginError(this, e));
        Checks.checkNotNullExpressionValue(disposable, "");
        DisposableExtensions.addTo(disposable, getDisposables());
    }

    private static final void onGuestLoginStarted(RoutingViewModel viewModel, Disposable disposable) {
        Checks.checkNotNullParameter(viewModel, "");
        viewModel.postState(RoutingState.PROGRESS);
    }

    private static final void onGuestLoginSuccess(RoutingViewModel viewModel) {
        Checks.checkNotNullParameter(viewModel, "");
        viewModel.postState(RoutingState.GUEST_LOGIN_SUCCESS);
    }

    private static final void onGuestLoginError(RoutingViewModel viewModel, Throwable th) {
        Checks.checkNotNullParameter(viewModel, "");
        viewModel.postState(RoutingState.ERROR);
    }

    public final void refreshUserData() {
        Disposable disposable = bankIntegrationRepository.refreshUserData().subscribeOn(Schedulers.io()).subscribe(() -> onUserDataRefreshed(this), e -> onUserDataRefreshError(this, e));
        Checks.checkNotNullExpressionValue(disposable, "");
        DisposableExtensions.addTo(disposable, getDisposables());
    }

    private static final void onUserDataRefreshed(RoutingViewModel viewModel) {
        Checks.checkNotNullParameter(viewModel, "");
        viewModel.postState(RoutingState.USER_DATA_REFRESHED);
    }

    private static final void onUserDataRefreshError(RoutingViewModel viewModel, Throwable th) {
        Checks.checkNotNullParameter(viewModel, "");
        String simpleName;
        // Network failures map to CONNECTION_ERROR and are not reported. For example, a
        // SocketTimeoutException posts CONNECTION_ERROR and returns.
        if ((th instanceof UnknownHostException) || (th instanceof SocketTimeoutException)) {
            viewModel.postState(RoutingState.CONNECTION_ERROR);
            return;
        }
        // Any other failure posts HAS_TO_LOGIN. The error is then logged under the repository's
        // class name and reported with screen and feature tags.
        viewModel.postState(RoutingState.HAS_TO_LOGIN);
        simpleName = viewModel.bankIntegrationRepository.getClass().getSimpleName();
        Checks.checkNotNullExpressionValue(simpleName, "");
        ErrorReporter.logDefault(th, simpleName, "refreshUserData", null, 0, 12, null);
        ErrorReporter.report(th, MapUtils.mutableMapOf(Pairs.of("screen", "PersonalizationActivity"), Pairs.of("feature", "refresh user data -> has to login")));
    }
}
