/*
 * Drives an onboarding flow. load fetches the onboarding by id and keeps the view Hidden until
 * data arrives, then publishes button text, screens and background gradient through LiveData; a
 * null payload or a failed fetch ends the flow with Finish. onNextPage either advances a page or
 * calls upload, which marks the onboarding seen through the repository and then emits Finish
 * whether or not that call succeeds. The loaded OnboardingData is the state these steps share, so
 * onNextPage must follow a successful load for upload to reach the repository.
 */
package o;

import androidx.lifecycle.LiveData;
import app.ErrorReporter;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import pl.ixvenia.datasource.model.response.Gradient;
import pl.ixvenia.datasource.model.response.onboarding.OnboardingData;
import pl.ixvenia.datasource.model.response.onboarding.Screen;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.feature.onboarding.screens.onboarding.throwables.OnboardingClosedBeforeUploaded;
import pl.ixvenia.feature.onboarding.screens.onboarding.throwables.OnboardingNotUploadedAtAll;
import pl.ixvenia.feature.onboarding.screens.onboarding.throwables.OnboardingNotifyShownFail;

public final class OnboardingViewModel extends BaseViewModel {
    private final LiveData<Gradient> backgroundColorLiveData;
    private final MutableLiveData<String> buttonText;
    private final LiveData<String> buttonTextLiveData;
    private final MutableLiveData<OnboardingEvent> event;
    private final LiveData<OnboardingEvent> eventLiveData;
    private final String onboardingId;
    /**
     * Null until onLoaded stores a non-null payload; upload and isErrorCodeEmpty read it, and
     * while it is null no upload is sent.
     */
    private OnboardingData onboardingData;
    private final OnboardingRepository repository;
    private final LiveData<List<Screen>> screensLiveData;
    private final MutableLiveData<ViewState> viewState;
    private final LiveData<ViewState> viewStateLiveData;
    private final MutableLiveData<List<Screen>> screens;
    private final MutableLiveData<Gradient> backgroundColor;

    public enum OnboardingEvent {
        GotoNextPage,
        Finish
    }

    public OnboardingViewModel(String onboardingId, OnboardingRepository repository) {
        super();
        this.onboardingId = onboardingId;
        this.repository = repository;
        // Each mutable holder and its read-only LiveData field are the same instance: the view
        // model writes through the mutable one and observers only get the read-only one from the
        // getters.
        MutableLiveData<OnboardingEvent> eventData = new MutableLiveData<>();
        this.event = eventData;
        this.eventLiveData = eventData;
        MutableLiveData<String> buttonTextData = new MutableLiveData<>();
        this.buttonText = buttonTextData;
        this.buttonTextLiveData = buttonTextData;
        MutableLiveData<Gradient> backgroundColorData = new MutableLiveData<>();
        this.backgroundColor = backgroundColorData;
        this.backgroundColorLiveData = backgroundColorData;
        MutableLiveData<List<Screen>> screensData = new MutableLiveData<>();
        this.screens = screensData;
        this.screensLiveData = screensData;
        MutableLiveData<ViewState> viewStateData = new MutableLiveData<>();
        this.viewState = viewStateData;
        this.viewStateLiveData = viewStateData;
    }

    public final String getOnboardingId() {
        return this.onboardingId;
    }

    public final LiveData<OnboardingEvent> getEventLiveData() {
        return this.eventLiveData;
    }

    public final LiveData<String> getButtonTextLiveData() {
        return this.buttonTextLiveData;
    }

    public final LiveData<Gradient> getBackgroundColorLiveData() {
        return this.backgroundColorLiveData;
    }

    public final LiveData<List<Screen>> getScreensLiveData() {
        return this.screensLiveData;
    }

    public final LiveData<ViewState> getViewStateLiveData() {
        return this.viewStateLiveData;
    }

    public enum ViewState {
        Hidden,
        Content
    }

    public final void setOnboardingData(OnboardingData onboardingData) {
        this.onboardingData = onboardingData;
    }

    public final OnboardingData getOnboardingData() {
        return this.onboardingData;
    }

    /**
     * With forcedToSeeAll and 3 screens, positions 0 and 1 emit GotoNextPage and position 2
     * uploads. Without it, any position uploads at once. If screens were never set the size counts
     * as 0, so the bound is -1 and a non-negative position goes straight to upload.
     */
    public final void onNextPage(int currentPosition) {
        OnboardingData onboardingData = this.onboardingData;
        boolean forcedToSeeAll = false;
        if (onboardingData != null && onboardingData.isForcedToSeeAll()) {
            forcedToSeeAll = true;
        }
        // When all screens must be seen, only the last page uploads the result
        if (forcedToSeeAll) {
            List<Screen> value = this.screensLiveData.getValue();
            if (currentPosition < (value != null ? value.size() : 0) - 1) {
                this.event.setValue(OnboardingEvent.GotoNextPage);
                return;
            }
        }
        upload(this.onboardingId);
    }

    /**
     * The view is set Hidden before the fetch starts, so nothing shows until onLoaded switches to
     * Content. The subscription is given the Android main-thread scheduler, and its disposable is
     * added to the composite disposable from getCompositeDisposable.
     */
    public final void load() {
        this.viewState.setValue(ViewState.Hidden);
        OnboardingViewModel onboardingViewModel = this;
        CardViewApi17Impl disposable = setContentPadding.wrap(this.repository.fetchOnboarding(this.onboardingId))
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .extraCallback(node -> onLoaded(onboardingViewModel, node),
                        throwable -> onLoadFailed(onboardingViewModel, throwable));
        getLimitBoundsTo.onMessageChannelReady(disposable, getCompositeDisposable());
    }

    /**
     * Data is stored before viewState turns Content, so by the time Content is observed onNextPage
     * can already see it. When the payload holds no data the flow ends with Finish and no screens
     * are published.
     */
    private static final void onLoaded(OnboardingViewModel onboardingViewModel, Optional<OnboardingData> responseNode) {
        OnboardingData onboardingData = (OnboardingData) responseNode.getData();
        if (onboardingData != null) {
            onboardingViewModel.setOnboardingData(onboardingData);
            onboardingViewModel.viewState.setValue(ViewState.Content);
            onboardingViewModel.buttonText.setValue(onboardingData.getButtonText());
            onboardingViewModel.screens.setValue(onboardingData.getScreens());
            onboardingViewModel.backgroundColor.setValue(onboardingData.getBackgroundColor());
        } else {
            onboardingViewModel.event.setValue(OnboardingEvent.Finish);
        }
    }

    /**
     * The failure is reported with the onboarding id and the flow ends. The view stays Hidden
     * because viewState is never set to Content on this path.
     */
    private static final void onLoadFailed(OnboardingViewModel onboardingViewModel, Throwable throwable) {
        ErrorReporter.report(new OnboardingNotUploadedAtAll(onboardingViewModel.getOnboardingId(), throwable));
        onboardingViewModel.event.setValue(OnboardingEvent.Finish);
    }

    /**
     * isErrorCodeEmpty returns false when no data is loaded or the error code is non-empty. In
     * either case no request is sent: the close is reported and Finish is emitted.
     */
    private final void upload(String onboardingId) {
        if (isErrorCodeEmpty()) {
            OnboardingViewModel onboardingViewModel = this;
            // onboardingData is non-null here because isErrorCodeEmpty returns true only for
            // loaded data. markSeen receives both the id this view model was built with and the id
            // inside the loaded data.
            CardViewApi17Impl disposable = setContentPadding.wrap(this.repository.markSeen(onboardingId, this.onboardingData.getOnboardingId()))
                    .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .extraCallback(output -> onUploaded(onboardingViewModel, output),
                            throwable -> onUploadFailed(onboardingId, onboardingViewModel, throwable));
            getLimitBoundsTo.onMessageChannelReady(disposable, getCompositeDisposable());
            return;
        }
        ErrorReporter.report(new OnboardingClosedBeforeUploaded(onboardingId));
        this.event.setValue(OnboardingEvent.Finish);
    }

    /**
     * The output's contents are ignored; any successful response ends the flow.
     */
    private static final void onUploaded(OnboardingViewModel onboardingViewModel, BaseOutput baseOutput) {
        onboardingViewModel.event.setValue(OnboardingEvent.Finish);
    }

    /**
     * A failed mark-seen call is reported, but the flow still finishes, so the user is never held
     * on the last page by a network error.
     */
    private static final void onUploadFailed(String onboardingId, OnboardingViewModel onboardingViewModel, Throwable throwable) {
        ErrorReporter.report(new OnboardingNotifyShownFail(onboardingId, throwable));
        onboardingViewModel.event.setValue(OnboardingEvent.Finish);
    }

    // True when data is loaded and its error code is null or empty
    private final boolean isErrorCodeEmpty() {
        // OnboardingData is read as a BaseOutput for its error code. Traces: no data gives false,
        // a null code gives true, "" gives true, and any non-empty code such as "E1" gives false.
        BaseOutput baseOutput = this.onboardingData;
        boolean empty = false;
        if (baseOutput == null) {
            return false;
        }
        boolean result = true;
        if (baseOutput.getErrorCode() != null) {
            CharSequence errorCode = baseOutput.getErrorCode();
            if (errorCode == null || errorCode.length() == 0) {
                empty = true;
            }
            if (!empty) {
                result = false;
            }
        }
        return result;
    }
}
