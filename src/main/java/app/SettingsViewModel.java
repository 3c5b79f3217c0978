/*
 * View model for the settings screen that holds a ProfileViewState. load asks the repository for
 * settings, and for the profile when one is needed, and handleResult turns the result into new
 * state on the main thread. loadForLanguage asks the repository to switch the language and then
 * writes it into the state. restart runs the scheduler and then sets the restart action. Each
 * subscription is passed to addDisposable.
 */
package app;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.CardViewApi17Impl;
import o.DataBindingUtil;
import o.ScreenData;
import pl.ixvenia.datasource.model.ResponseWrapper;

public final class SettingsViewModel extends BaseViewModel<o.ProfileViewState> {
    public static final Companion companion = new Companion(null);
    private final SettingsRepository repository;
    private final RestartScheduler scheduler;

    public SettingsViewModel(SettingsRepository repository, RestartScheduler scheduler) {
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(scheduler, "");
        this.repository = repository;
        this.scheduler = scheduler;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // The profile is loaded as well when it is missing or has an empty name.
    public final void load() {
        // With no state yet or no profile in it, loadProfile stays true.
        o.ProfileViewState state = getState().getValue();
        o.BlogData profile = state == null ? null : state.getBlogData();
        boolean loadProfile = true;
        if (profile != null) {
            o.ProfileViewState currentState = getState().getValue();
            o.BlogData currentProfile = currentState != null ? currentState.getBlogData() : null;
            CharSequence name = currentProfile != null ? currentProfile.getBlogUrl() : null;
            // A profile counts as present only when getBlogUrl is non-empty, so a profile whose
            // value is "" is loaded again.
            if (name != null && name.length() != 0) {
                loadProfile = false;
            }
        }
        // Copied into a final local so the lambda can capture it.
        boolean withProfile = loadProfile;
        // withProfile tells handleResult whether to build a new state or keep the current profile.
        CardViewApi17Impl disposable = this.repository.load(loadProfile).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> handleResult(withProfile, this, result));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        addDisposable(disposable);
    }

    // Switches the language between Polish and English.
    public final void loadForLanguage() {
        String language;
        o.ProfileData settings;
        o.ProfileViewState state = getState().getValue();
        if (state != null && (settings = state.getProfileData()) != null) {
            language = settings.getLanguage();
        } else {
            language = null;
        }
        // "pl" becomes "en", and any other value, including null when there is no state, becomes
        // "pl".
        String newLanguage = Intrinsics.areEqual(language, "pl") ? "en" : "pl";
        // updateLanguage is registered as the callback of the change request and gets the new
        // language from the enclosing method.
        CardViewApi17Impl disposable = this.repository.changeLanguage(newLanguage).extraCallbackWithResult(AndroidSchedulers.mainThread()).extraCallback(() -> updateLanguage(this, newLanguage)).extraCallbackWithResult();
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        addDisposable(disposable);
    }

    public final void restart() {
        // restartApplication is passed as the callback of the prepareRestart chain.
        CardViewApi17Impl disposable = this.scheduler.prepareRestart().extraCallbackWithResult(AndroidSchedulers.mainThread()).ICustomTabsCallback(() -> restartApplication(this));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        addDisposable(disposable);
    }

    private static final void restartApplication(SettingsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        o.ProfileViewState state = viewModel.getState().getValue();
        // With no state, no restart action is published.
        if (state != null) {
            viewModel.setState(o.ProfileViewState.copyWithDefaults(state, null, null, o.ProfileAction.RESTART_APPLICATION, 3, null));
        }
    }

    private static final void updateLanguage(SettingsViewModel viewModel, String language) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(language, "");
        o.ProfileViewState state = viewModel.getState().getValue();
        if (state != null) {
            // Only the language replaces the current value. The outer mask 2 keeps the profile.
            viewModel.setState(o.ProfileViewState.copyWithDefaults(state, state.getProfileData().withLanguage(language), null, o.ProfileAction.LANGUAGE_CHANGE, 2, null));
        }
    }

    private static final void handleResult(boolean withProfile, SettingsViewModel viewModel, ScreenData result) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        ResponseWrapper.Status status = result.getProfileData().getStatus();
        switch (status) {
            case SUCCESS: {
                o.ProfileData data = result.getProfileData().getData();
                if (data == null) {
                    // A success that carries no data leaves the state unchanged.
                    break;
                }
                if (withProfile) {
                    ResponseWrapper<o.BlogData> profileResponse = result.getBlogData();
                    // Builds a new state from the settings and the profile; the profile is null
                    // when the result holds no profile response.
                    viewModel.setState(new o.ProfileViewState(data, profileResponse != null ? profileResponse.getData() : null, o.ProfileAction.SHOW_CONTENT));
                    break;
                }
                o.ProfileViewState state = viewModel.getState().getValue();
                // Otherwise the current state is kept with the settings replaced; with no state,
                // nothing is published.
                if (state != null) {
                    viewModel.setState(o.ProfileViewState.copyWithDefaults(state, data, null, o.ProfileAction.SHOW_CONTENT, 2, null));
                }
                break;
            }
            case ERROR: {
                Throwable throwable = result.getProfileData().getThrowable();
                // An error without a throwable is ignored. With one, both handleError and
                // DataBindingUtil.onNavigationEvent receive it.
                if (throwable != null) {
                    viewModel.handleError(throwable);
                    DataBindingUtil.onNavigationEvent.extraCallback(throwable);
                }
                break;
            }
            default:
                // Any other status leaves the state unchanged.
                break;
        }
    }
}
