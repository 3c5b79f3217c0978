/*
 * Loads the contact form, reports load progress, and turns its suggestions-and-ideas entry into a
 * URL action for the rating flow. loadContactForm subscribes to the repository, and its callbacks
 * move loadingState from LOADING to CONTENT or ERROR. On success, handleContactForm pushes actions
 * into resultState before CONTENT is set. The rating widget reports through onRatingChanged into
 * ratingVisibility, and two fire-and-forget calls report user actions, with every subscription
 * handed to addDisposable.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;

import pl.ixvenia.datasource.model.legacy.input.UserActionType;
import pl.ixvenia.datasource.model.legacy.output.ContactFormItem;
import pl.ixvenia.datasource.model.legacy.output.ContactFormItemOutput;

public final class ContactFormViewModel extends BaseViewModel {
    public static final Companion Companion;

    private final ContactFormRepository repository;

    private final UserActionUseCase useCase;

    /**
     * Moves LOADING to CONTENT or ERROR and is written with setValue, so every write must happen
     * on the main thread.
     */
    private final MutableLiveData<ContentState.Status> loadingState;

    /**
     * Each successful load writes either OpenUrl or UrlMissing, and then Finish.
     */
    private final MutableLiveData<RateAppAction> resultState;

    /**
     * Written with postValue, so onRatingChanged may be called from any thread.
     */
    private final MutableLiveData<RatingOutcome> ratingVisibility;
    static {
        Companion = new Companion();
    }

    public ContactFormViewModel(ContactFormRepository repository,
                         UserActionUseCase useCase) {
        super();
        this.repository = repository;
        this.useCase = useCase;
        this.loadingState = new MutableLiveData();
        this.resultState = new MutableLiveData();
        this.ratingVisibility = new MutableLiveData();
    }

    public final LiveData<ContentState.Status> getLoadingState() {
        return this.loadingState;
    }

    public final LiveData<RateAppAction> getResultState() {
        return this.resultState;
    }

    public final LiveData<RatingOutcome> getRatingVisibility() {
        return this.ratingVisibility;
    }

    public final void loadContactForm() {
        ContactFormViewModel viewModel = this;
        // observeOn puts the success and error callbacks on the main thread. doOnSubscribe sits
        // after it and runs on the thread that calls loadContactForm, so that caller must be on
        // the main thread for the LOADING setValue.
        SubscriptionHandle err = repository.getContactForm()
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe(
                        (ValueConsumer<SubscriptionHandle>) (SubscriptionHandle it) -> {
                            onLoadStarted(viewModel, it);
                        })
                .subscribe(
                        (ContactFormItemOutput output) -> {
                            onLoadSuccess(viewModel, output);
                        },
                        (Throwable it) -> {
                            onLoadError(viewModel, it);
                        });
        // Hands the handle to the base class so it is disposed together with the view model's
        // other subscriptions.
        addDisposable(err);
    }

    private static final void onLoadStarted(ContactFormViewModel viewModel, SubscriptionHandle it) {
        viewModel.loadingState.setValue(ContentState.Status.LOADING);
    }


    /**
     * handleContactForm runs first, so resultState already holds its actions when loadingState
     * switches to CONTENT.
     */
    private static final void onLoadSuccess(ContactFormViewModel viewModel, ContactFormItemOutput output) throws URISyntaxException {
        viewModel.handleContactForm(output);
        viewModel.loadingState.setValue(ContentState.Status.CONTENT);
    }

    private static final void onLoadError(ContactFormViewModel viewModel, Throwable it) {
        viewModel.loadingState.setValue(ContentState.Status.ERROR);
    }


    // Opens the "suggestions and ideas" form when it has a URL, then finishes.
    public final void handleContactForm(ContactFormItemOutput itemOutput) throws URISyntaxException {
        List<ContactFormItem> topicItems = itemOutput.getTopicItems();
        Iterator<ContactFormItem> iterator = topicItems.iterator();

        String result;
        // Linear search for the first SuggestionsAndIdeas topic. result stays null when there is
        // none, which includes an empty topic list.
        while (true) {

            if (!iterator.hasNext()) {
                result = null;
                break;
            }

            ContactFormItem item = iterator.next();
            if (ContactFormItem.ContactType.SuggestionsAndIdeas == item.getContactType()) {
                result = item.getUrlPathToHandelType();
                break;
            }
        }

        // A matching item whose URL is itself null also ends in the UrlMissing branch.
        if (result != null) {
            MutableLiveData<RateAppAction> state = this.resultState;
            // For example, a URL whose query is src=app becomes one whose query is
            // src=app&fromapprate=true.
            String url = appendQueryParameter(result, "fromapprate", "true").toString();
            state.setValue(new RateAppAction.OpenUrl(url));
        } else {
            this.resultState.setValue(RateAppAction.UrlMissing.INSTANCE);
        }

        // Finish follows either branch, so each load sets two values in a row. LiveData keeps only
        // the latest, so an observer that attaches later sees only Finish.
        this.resultState.setValue(RateAppAction.Finish.INSTANCE);
    }

    public final SubscriptionHandle sendRatedApp() {
        // Both callbacks are empty, so success and failure are not reported anywhere. The returned
        // handle can still be disposed by the caller.
        SubscriptionHandle Item = this.useCase.sendUserAction(UserActionType.RatedApp).subscribe(() -> { }, error -> { });
        SubscriptionHandle err = addDisposable(Item);
        return err;
    }

    public final SubscriptionHandle sendRatePopupShown() {
        SubscriptionHandle Item = useCase.sendUserAction(UserActionType.RatePopupShown).subscribe(() -> { }, error -> { });
        SubscriptionHandle err = addDisposable(Item);
        return err;
    }

    public final void onRatingChanged(float rating) {
        // Exact float comparison: 5.0 maps to TopRating, while any other value, such as 4.5 or 0,
        // maps to LowerRating.
        this.ratingVisibility.postValue(rating == 5.0F ? RatingOutcome.TopRating.INSTANCE : RatingOutcome.LowerRating.INSTANCE);
    }

    // Adds the parameter only when both its name and value are non-empty.
    public final URI appendQueryParameter(String url, String paramName, String paramValue) throws URISyntaxException {
        // A malformed url throws URISyntaxException. getQuery returns the decoded query, or null
        // when the URI has none.
        URI uri = new URI(url);
        String key = uri.getQuery();
        String currentQuery = key != null ? key : "";

        StringBuilder param = new StringBuilder(currentQuery);
        if (paramName != null && paramName.length() != 0 && paramValue != null && paramValue.length() != 0) {
            // The separator is added only after an existing query: a=1 becomes
            // a=1&fromapprate=true, while no query gives just fromapprate=true.
            if (param.length() > 0) {
                param.append('&');
            }

            param.append(paramName + "=" + paramValue);
        }
        // The multi-argument constructor rebuilds the URI from its parts and quotes illegal
        // characters in each component.
        return new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), param.toString(), uri.getFragment());
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
