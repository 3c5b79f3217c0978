/*
 * Loads program sections once, maps them with banners into program cards on a background worker,
 * and publishes the result as screen states through LiveData. load builds the mapper and
 * subscribes a chain that reports loading on, maps the response via createCards and buildCards,
 * reports loading off, then delivers the cards or the error on the main thread. The subscription
 * lives in a bag that onCleared disposes.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.RegisteredProgramSection;
import pl.ixvenia.datasource.model.response.RegisteredProgramsOutput;
import pl.ixvenia.datasource.model.response.output.BannerListOutput;

public final class QualityViewModel extends ViewModel {

    private final ResourceProvider resourceProvider;
    private final GetUserProgramSectionsUseCase getUserProgramSectionsUseCase;
    private final DisposableBag disposables;
    private final MutableLiveData<ScreenState> state;
    private ProgramCardMapper cardMapper;

    public QualityViewModel(ResourceProvider resourceProvider, GetUserProgramSectionsUseCase getUserProgramSectionsUseCase) {
        super();
        this.resourceProvider = resourceProvider;
        this.getUserProgramSectionsUseCase = getUserProgramSectionsUseCase;
        this.disposables = new DisposableBag();
        this.state = new MutableLiveData<>();
    }

    public final LiveData<ScreenState> getState() {
        return this.state;
    }

    public final void load() {
        // The mapper doubles as a run-once flag: it is set before subscribing and never cleared,
        // so later calls return without reloading, even after a failure.
        if (this.cardMapper != null) {
            return;
        }
        this.cardMapper = new ProgramCardMapper();
        final QualityViewModel receiver = this;
        // doFinally fires on completion, error or disposal, so Loading(false) follows any outcome;
        // LiveData.setValue must run on the main thread, which every callback in this chain relies
        // on.
        this.disposables.add(this.getUserProgramSectionsUseCase.loadSections()
                .doOnSubscribe(token -> onLoadStarted(receiver, token))
                .flatMap(listOutput -> loadCards(receiver, listOutput))
                .doFinally(() -> onLoadFinished(receiver))
                .observeOn(UiScheduler.mainThread())
                .subscribe(cardsList -> onCardsLoaded(receiver, cardsList), error -> onLoadFailed(receiver, error)));
        this.state.setValue(new ScreenState.Initial(this.resourceProvider.getInitialText()));
    }

    private static final void onLoadStarted(QualityViewModel viewModel, SubscriptionToken token) {
        viewModel.state.setValue(new ScreenState.Loading(true));
    }

    private static final ValueStream loadCards(QualityViewModel viewModel, ResultPair listOutput) {
        return viewModel.createCards(listOutput).toStream();
    }

    private static final void onLoadFinished(QualityViewModel viewModel) {
        viewModel.state.setValue(new ScreenState.Loading(false));
    }

    private static final void onCardsLoaded(QualityViewModel viewModel, ArrayList cardsList) {
        // buildCards adds a header only for two or more cards. So one card gives size 1 and shows
        // Loaded, two cards give header plus 2, size 3, and only an empty list shows Empty.
        if (cardsList.isEmpty()) {
            viewModel.state.setValue(ScreenState.Empty.INSTANCE);
        } else {
            MutableLiveData<ScreenState> state = viewModel.state;
            state.setValue(new ScreenState.Loaded(cardsList));
        }
    }

    private static final void onLoadFailed(QualityViewModel viewModel, Throwable error) {
        // The error is printed and the screen gets the shared Failure state, with no detail from
        // the error.
        error.printStackTrace();
        viewModel.state.setValue(ScreenState.Failure.INSTANCE);
    }

    private final DeferredValue<ArrayList<ProgramCard>> createCards(final ResultPair<RegisteredProgramsOutput, ? extends BannerListOutput> response) {
        final QualityViewModel receiver = this;
        // buildCards runs on the background worker and its list is delivered on the main thread;
        // loadCards turns this deferred value into the stream that flatMap expects.
        DeferredValue cards = DeferredValue.fromCallable(() -> buildCards(receiver, response))
                .runOn(WorkerScheduler.background())
                .deliverOn(UiScheduler.mainThread());
        return cards;
    }

    private static final ArrayList buildCards(QualityViewModel viewModel, ResultPair response) {
        ProgramCardMapper mapper = viewModel.cardMapper;
        // A missing first value or missing sections both fall back to ListDefaults.emptyList(), so
        // the mapper never receives a null section list; the banners from the second value are
        // passed on as they are, null included.
        List<RegisteredProgramSection> sections = null;
        RegisteredProgramsOutput output = (RegisteredProgramsOutput) response.getFirst();
        if (output != null) {
            sections = output.getSections();
        }
        List sectionList = sections == null ? ListDefaults.emptyList() : sections;
        BannerListOutput banners = (BannerListOutput) response.getSecond();
        // The mapped cards are copied into a fresh ArrayList so a header can be inserted at index
        // 0.
        ArrayList cards = new ArrayList<>(mapper.mapCards("", sectionList, banners, true));
        // a header goes in front only when there is more than one card
        if (cards.size() > 1) {
            cards.add(0, new HeaderCard());
        }
        return cards;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases the subscription that load added to the bag, after the base class cleanup.
        this.disposables.dispose();
    }
}
