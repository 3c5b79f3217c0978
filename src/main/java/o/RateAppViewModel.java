package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.net.URI;
import java.net.URISyntaxException;

import pl.ixvenia.datasource.legacy.api.UsersRestService;
import pl.ixvenia.datasource.model.legacy.input.UserActionInput;
import pl.ixvenia.datasource.model.legacy.input.UserActionType;
import pl.ixvenia.datasource.model.response.ContactFormItem;
import pl.ixvenia.datasource.model.response.output.ContactFormItemOutput;

/**
 * The rate-app screen (RateAppActivity): a top score (5) turns to the thanks and the store review; a
 * lower one opens the contact form of suggestions and ideas (marked as coming from the rating), or
 * the contact topics where the API has no such form, and closes the screen. The user actions tell the
 * API that the rating was shown and that the app was rated.
 */
public final class RateAppViewModel extends ApiViewModel {
    private final UsersRestService usersService;
    private final MutableLiveData<UiState.Status> viewState = new MutableLiveData<>(UiState.Status.CONTENT);
    private final MutableLiveData<RateAppEvent> events = new MutableLiveData<>();
    private final MutableLiveData<RatingType> ratingType = new MutableLiveData<>(RatingType.Score.INSTANCE);
    private final DisposableBag disposables = new DisposableBag();
    private float score;

    public RateAppViewModel(UsersRestService usersService) {
        this.usersService = usersService;
    }

    public LiveData<UiState.Status> getViewState() {
        return viewState;
    }

    public LiveData<RateAppEvent> getEvents() {
        return events;
    }

    public LiveData<RatingType> getRatingType() {
        return ratingType;
    }

    public void onScoreChanged(float score) {
        this.score = score;
    }

    /** The rating was shown and answered (sent or left): the API is told, so that it is not asked again. */
    public void onRatingHandled() {
        sendUserAction(UserActionType.RatePopupShown);
    }

    public void onPositiveClick() {
        sendUserAction(UserActionType.RatedApp);
    }

    public void sendRating() {
        if (score == 5.0f) {
            ratingType.setValue(RatingType.Positive.INSTANCE);
            viewState.setValue(UiState.Status.CONTENT);
            return;
        }
        viewState.setValue(UiState.Status.LOADING);
        disposables.add(getApi().getContactItem()
                .subscribeOn(WorkerSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(this::onContactForm, error -> viewState.setValue(UiState.Status.ERROR)));
    }

    private void onContactForm(ContactFormItemOutput output) throws URISyntaxException {
        String url = null;
        for (ContactFormItem item : output.getTopicItems()) {
            if (item.getContactType() == ContactFormItem.ContactType.SuggestionsAndIdeas) {
                url = item.getUrlPathToHandelType();
                break;
            }
        }
        viewState.setValue(UiState.Status.CONTENT);
        events.setValue(url == null ? RateAppEvent.OpenService.INSTANCE : new RateAppEvent.ContactForm(fromRating(url)));
        events.setValue(RateAppEvent.Close.INSTANCE);
    }

    private static String fromRating(String url) throws URISyntaxException {
        URI uri = new URI(url);
        String query = uri.getQuery() == null || uri.getQuery().isEmpty() ? "fromapprate=true" : uri.getQuery() + "&fromapprate=true";
        return new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), query, uri.getFragment()).toString();
    }

    private void sendUserAction(UserActionType type) {
        disposables.add(usersService.sendUserAction(new UserActionInput(type))
                .subscribeOn(WorkerSchedulers.io())
                .subscribe(() -> { }, error -> { }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
