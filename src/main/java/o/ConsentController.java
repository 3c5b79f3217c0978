/*
 * Drives a consent screen's state from a ConsentRepository. The constructor immediately starts
 * loading the registration-process consents. Each public method starts one request that, when it
 * finishes, sets a Loaded, Saved or Revoked state, or passes the failure to handleError; a load
 * failure instead shows a LoadFailed error. Every method except revokeConsent shows loading when
 * its request starts. Every request runs on the background scheduler, and its handle is added to
 * the base view model's disposables().
 */
package o;

import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;

public final class ConsentController extends StateViewModel<ConsentState> {
	private final ConsentRepository consentApi;
	/**
	 * Becomes true only when a grant request starts and is never reset. revokeConsent does not
	 * depend on it.
	 */
	private boolean channelReady;

	public ConsentController(ConsentRepository consentApi) {
		Checks.requireNotNullParameter(consentApi, "");
		this.consentApi = consentApi;
		// The first fetch starts during construction, so the screen moves to loading without any
		// call from the view.
		loadConsents();
	}

	public void loadConsents() {
		SubscriptionHandle disposable = consentApi.fetchConsents(GoodieConsentScreenType.RegistrationProcess)
				.runOn(AppSchedulers.background())
				.doOnStart((ValueConsumer<SubscriptionHandle>) disposable1 -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					showLoading();
				})
				.observe(consentListOutput -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					Checks.requireNotNullValue(consentListOutput, "");
					setState(new ConsentState.Loaded(consentListOutput));
				}, throwable -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					showError(new ScreenError.LoadFailed());
				});
		Checks.requireNotNullValue(disposable, "");
		// Registering the handle ties the pending fetch to the view model's disposables, so it is
		// cleared along with them.
		Subscriptions.addTo(disposable, disposables());
	}

	public void grantConsent(ConsentItem consentItem) {
		Checks.requireNotNullParameter(consentItem, "");
		SubscriptionHandle disposable = consentApi.updateConsent(consentItem, true)
				.doOnStart(disposable1 -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					// Set when the request starts; the flag stays true even if the grant later
					// fails.
					channelReady = true;
					showLoading();
				})
				.runOn(AppSchedulers.background())
				.observe(() -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					setState(ConsentState.Saved.INSTANCE);
				}, throwable -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					Checks.requireNotNullValue((Object) throwable, "");
					handleError(throwable);
				});
		Checks.requireNotNullValue(disposable, "");
		Subscriptions.addTo(disposable, disposables());
	}

	/**
	 * Unlike grantConsent, this shows no loading state; the screen goes straight from its current
	 * state to Revoked or to an error.
	 */
	public void revokeConsent(ConsentItem consentItem) {
		Checks.requireNotNullParameter(consentItem, "");
		// A revoke always sends a request, whether or not a grant was made in this controller.
		{
			SubscriptionHandle disposable = consentApi.updateConsent(consentItem, false)
					.runOn(AppSchedulers.background())
					.observe(() -> {
						Checks.requireNotNullParameter(ConsentController.this, "");
						setState(ConsentState.Revoked.INSTANCE);
					}, throwable -> {
						Checks.requireNotNullParameter(ConsentController.this, "");
						Checks.requireNotNullValue((Object) throwable, "");
						handleError(throwable);
					});
			Checks.requireNotNullValue(disposable, "");
			Subscriptions.addTo(disposable, disposables());
		}
	}

	/**
	 * The key s must be non-null, but consentSaveInput is passed on without a check. Success maps
	 * to the same Saved state that a grant produces.
	 */
	public void saveConsent(String s, ConsentSaveInput consentSaveInput) {
		Checks.requireNotNullParameter(s, "");
		SubscriptionHandle disposable = consentApi.saveConsent(s, consentSaveInput)
				.doOnStart(disposable1 -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					showLoading();
				})
				.runOn(AppSchedulers.background())
				.observe(() -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					setState(ConsentState.Saved.INSTANCE);
				}, throwable -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					Checks.requireNotNullValue((Object) throwable, "");
					handleError(throwable);
				});
		Checks.requireNotNullValue(disposable, "");
		Subscriptions.addTo(disposable, disposables());
	}

	/**
	 * Same flow as saveConsent, with both keys required and a second key s2 passed to
	 * saveConsentWithKey.
	 */
	public void saveConsentWithKey(String s, String s2, ConsentSaveInput consentSaveInput) {
		Checks.requireNotNullParameter(s, "");
		Checks.requireNotNullParameter(s2, "");
		SubscriptionHandle disposable = consentApi.saveConsentWithKey(s, s2, consentSaveInput)
				.doOnStart(disposable1 -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					showLoading();
				})
				.runOn(AppSchedulers.background())
				.observe(() -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					setState(ConsentState.Saved.INSTANCE);
				}, throwable -> {
					Checks.requireNotNullParameter(ConsentController.this, "");
					Checks.requireNotNullValue((Object) throwable, "");
					handleError(throwable);
				});
		Checks.requireNotNullValue(disposable, "");
		Subscriptions.addTo(disposable, disposables());
	}
}
