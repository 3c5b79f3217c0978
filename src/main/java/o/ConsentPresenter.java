/*
 * Drives a consent screen. Each public method starts one request on ConsentService and shows
 * loading when that request is subscribed. It then applies AndroidSchedulers.mainThread() and
 * turns the outcome into a ConsentViewState or an error on the base presenter. Every resulting
 * disposable is handed, together with getDisposables(), to getLimitBoundsTo.onMessageChannelReady.
 * Requests are independent and may overlap, and nothing here cancels an earlier request before
 * starting another.
 */
package o;

import io.reactivex.functions.Consumer;

import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import pl.ixvenia.datasource.model.response.output.ConsentListOutput;

public final class ConsentPresenter extends BasePresenter<ConsentViewState> {
    private final ConsentService service;

    public ConsentPresenter(ConsentService service) {
        this.service = service;
    }

    public final void loadConsents() {
        // Consents are always requested for the LoginProcess screen type, and no parameter selects
        // another type.
        CardViewApi17Impl disposable = this.service.getConsents(GoodieConsentScreenType.LoginProcess)
                .ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> loadConsents$lambda$0(this, subscription))
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .extraCallback(output -> loadConsents$lambda$1(this, output), error -> loadConsents$lambda$2(this, error));
        getLimitBoundsTo.onMessageChannelReady(disposable, getDisposables());
    }

    private static void loadConsents$lambda$0(ConsentPresenter consentPresenter, CardViewApi17Impl subscription) {
        consentPresenter.showLoading();
    }

    private static void loadConsents$lambda$1(ConsentPresenter consentPresenter, ConsentListOutput consentListOutput) {
        // A response that arrives but reports isSuccessful() as false is handled like a failure,
        // so the view only ever gets Loaded with a successful output.
        if (consentListOutput.isSuccessful()) {
            consentPresenter.setState(new ConsentViewState.Loaded(consentListOutput));
        } else {
            consentPresenter.onError(new ConsentException());
        }
    }

    private static void loadConsents$lambda$2(ConsentPresenter consentPresenter, Throwable error) {
        // The original throwable is dropped and replaced by a new ConsentException. Save, update
        // and delete instead pass their error through unchanged.
        consentPresenter.onError(new ConsentException());
    }

    public final void saveConsent(String primaryId, String secondaryId, ConsentSaveInput consentSaveInput) {
        // The success callback takes no value, so a finished save goes straight to the Saved
        // state.
        CardViewApi17Impl disposable = this.service.saveConsent(primaryId, secondaryId, consentSaveInput)
                .onMessageChannelReady(subscription -> saveConsent$lambda$3(this, subscription))
                .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onNavigationEvent(() -> saveConsent$lambda$4(this), error -> saveConsent$lambda$5(this, error));
        getLimitBoundsTo.onMessageChannelReady(disposable, getDisposables());
    }

    private static void saveConsent$lambda$3(ConsentPresenter consentPresenter, CardViewApi17Impl subscription) {
        consentPresenter.showLoading();
    }

    private static void saveConsent$lambda$4(ConsentPresenter consentPresenter) {
        // Save, update and delete all end in the same Saved singleton, so the view cannot tell
        // which of them finished.
        consentPresenter.setState(ConsentViewState.Saved.INSTANCE);
    }

    private static void saveConsent$lambda$5(ConsentPresenter consentPresenter, Throwable error) {
        consentPresenter.onError(error);
    }

    /**
     * Update takes a single id, while save and delete take a primary and a secondary id. Otherwise
     * the chain is the same as in saveConsent.
     */
    public final void updateConsent(String id, ConsentSaveInput consentSaveInput) {
        CardViewApi17Impl disposable = this.service.updateConsent(id, consentSaveInput)
                .onMessageChannelReady(subscription -> updateConsent$lambda$6(this, subscription))
                .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onNavigationEvent(() -> updateConsent$lambda$7(this), error -> updateConsent$lambda$8(this, error));
        getLimitBoundsTo.onMessageChannelReady(disposable, getDisposables());
    }

    private static void updateConsent$lambda$6(ConsentPresenter consentPresenter, CardViewApi17Impl subscription) {
        consentPresenter.showLoading();
    }

    private static void updateConsent$lambda$7(ConsentPresenter consentPresenter) {
        consentPresenter.setState(ConsentViewState.Saved.INSTANCE);
    }

    private static void updateConsent$lambda$8(ConsentPresenter consentPresenter, Throwable error) {
        consentPresenter.onError(error);
    }

    public final void deleteConsent(String primaryId, String secondaryId, ConsentSaveInput consentSaveInput) {
        CardViewApi17Impl disposable = this.service.deleteConsent(primaryId, secondaryId, consentSaveInput)
                .onMessageChannelReady(subscription -> deleteConsent$lambda$9(this, subscription))
                .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onNavigationEvent(() -> deleteConsent$lambda$10(this), error -> deleteConsent$lambda$11(this, error));
        getLimitBoundsTo.onMessageChannelReady(disposable, getDisposables());
    }

    private static void deleteConsent$lambda$9(ConsentPresenter consentPresenter, CardViewApi17Impl subscription) {
        consentPresenter.showLoading();
    }

    private static void deleteConsent$lambda$10(ConsentPresenter consentPresenter) {
        consentPresenter.setState(ConsentViewState.Saved.INSTANCE);
    }

    private static void deleteConsent$lambda$11(ConsentPresenter consentPresenter, Throwable error) {
        consentPresenter.onError(error);
    }

    /**
     * Carries no message or cause. It only marks a failed or unsuccessful consent load.
     */
    public static final class ConsentException extends Throwable {
    }
}
