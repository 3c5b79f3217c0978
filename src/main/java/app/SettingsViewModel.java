package app;

import o.CardViewApi17Impl;
import o.DataBindingUtil;
import o.NestedScrollingParent;
import o.getDX;
import o.setMinWidthHeightInternal;
import o.setPoint;
import pl.ixvenia.datasource.model.ResponseWrapper;

public final class SettingsViewModel extends BaseViewModel<SettingsState> {
    public static final Companion companion = new Companion(null);
    private final SettingsRepository repository;
    private final RestartScheduler scheduler;

    public SettingsViewModel(SettingsRepository repository, RestartScheduler scheduler) {
        setPoint.onMessageChannelReady(repository, "");
        setPoint.onMessageChannelReady(scheduler, "");
        this.repository = repository;
        this.scheduler = scheduler;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(getDX marker) {
            this();
        }
    }

    // The profile is loaded as well when it is missing or has an empty name.
    public final void load() {
        SettingsState state = getState();
        UserProfile profile = state == null ? null : state.getProfile();
        boolean loadProfile = true;
        if (profile != null) {
            SettingsState currentState = getState();
            UserProfile currentProfile = currentState != null ? currentState.getProfile() : null;
            CharSequence name = currentProfile != null ? currentProfile.getName() : null;
            if (name != null && name.length() != 0) {
                loadProfile = false;
            }
        }
        // Copied into an effectively final local so the result callback knows whether the profile
        // was requested.
        boolean withProfile = loadProfile;
        CardViewApi17Impl disposable = this.repository.load(loadProfile).observeOn(setMinWidthHeightInternal.onNavigationEvent()).subscribe(result -> handleResult(withProfile, this, result));
        setPoint.onNavigationEvent(disposable, "");
        addDisposable(disposable);
    }

    // Switches the language between Polish and English.
    public final void loadForLanguage() {
        String language;
        AppSettings settings;
        SettingsState state = getState();
        if (state != null && (settings = state.getSettings()) != null) {
            language = settings.getLanguage();
        } else {
            language = null;
        }
        // Only an exact "pl" becomes "en". Any other value, including missing settings, becomes
        // "pl".
        String newLanguage = setPoint.extraCallbackWithResult(language, "pl") ? "en" : "pl";
        CardViewApi17Impl disposable = this.repository.changeLanguage(newLanguage).extraCallbackWithResult(setMinWidthHeightInternal.onNavigationEvent()).extraCallback(() -> updateLanguage(this, newLanguage)).extraCallbackWithResult();
        setPoint.onNavigationEvent(disposable, "");
        addDisposable(disposable);
    }

    public final void restart() {
        CardViewApi17Impl disposable = this.scheduler.prepareRestart().extraCallbackWithResult(setMinWidthHeightInternal.onNavigationEvent()).ICustomTabsCallback(() -> restartApplication(this));
        setPoint.onNavigationEvent(disposable, "");
        addDisposable(disposable);
    }

    private static final void restartApplication(SettingsViewModel viewModel) {
        setPoint.onMessageChannelReady(viewModel, "");
        SettingsState state = viewModel.getState();
        if (state != null) {
            // Mask 3 keeps the current settings and profile, replacing only the action.
            viewModel.setState(SettingsState.copy$default(state, null, null, SettingsState.Action.RESTART_APPLICATION, 3, null));
        }
    }

    private static final void updateLanguage(SettingsViewModel viewModel, String language) {
        setPoint.onMessageChannelReady(viewModel, "");
        setPoint.onMessageChannelReady(language, "");
        SettingsState state = viewModel.getState();
        if (state != null) {
            // Mask 1007 leaves only bit 4 clear, so only the fifth argument, the language,
            // replaces the current value. The outer mask 2 keeps the profile.
            viewModel.setState(SettingsState.copy$default(state, AppSettings.copy$default(state.getSettings(), false, null, null, null, language, false, null, null, null, null, 1007, null), null, SettingsState.Action.LANGUAGE_CHANGE, 2, null));
        }
    }

    private static final void handleResult(boolean withProfile, SettingsViewModel viewModel, NestedScrollingParent result) {
        setPoint.onMessageChannelReady(viewModel, "");
        ResponseWrapper.Status status = result.ICustomTabsCallback().getStatus();
        switch (status) {
            case SUCCESS: {
                AppSettings data = (AppSettings) result.ICustomTabsCallback().getData();
                // A success without settings leaves the state untouched.
                if (data == null) {
                    break;
                }
                // When the profile was requested, the whole state is replaced and the profile may
                // be null. Otherwise the current profile is kept, and nothing changes while the
                // state is null.
                if (withProfile) {
                    ResponseWrapper<UserProfile> profileResponse = result.extraCallback();
                    viewModel.setState(new SettingsState(data, profileResponse != null ? profileResponse.getData() : null, SettingsState.Action.SHOW_CONTENT));
                    break;
                }
                SettingsState state = viewModel.getState();
                if (state != null) {
                    viewModel.setState(SettingsState.copy$default(state, data, null, SettingsState.Action.SHOW_CONTENT, 2, null));
                }
                break;
            }
            case ERROR: {
                // An error without a throwable is ignored.
                Throwable throwable = result.ICustomTabsCallback().getThrowable();
                if (throwable != null) {
                    viewModel.onError(throwable);
                    DataBindingUtil.onNavigationEvent.extraCallback(throwable);
                }
                break;
            }
            default:
                break;
        }
    }
}
