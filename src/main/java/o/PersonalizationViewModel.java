package o;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;

/**
 * Holds the card personalization screen. Label updates go out through emit, and screen status goes
 * out through stateLiveData. Every subscription is added to getDisposables, so it is cancelled
 * together with this view model.
 */
public final class PersonalizationViewModel extends BaseViewModel<Status> {
    private final LabelItemPair labelItemPair;
    private final ConfigRepository configRepository;
    private final MutableLiveData<Status> stateLiveData = new MutableLiveData<>();

    public final MutableLiveData<Status> getState() {
        return stateLiveData;
    }

    private final MutableLiveData<GiftCardDraft> draftLiveData = new MutableLiveData<>();

    /** The draft now, and each change of it. */
    public final MutableLiveData<GiftCardDraft> getDraft() {
        return draftLiveData;
    }

    private void emit(GiftCardDraft draft) {
        draftLiveData.setValue(draft);
    }

    public PersonalizationViewModel(LabelItemPair labelItemPair, ConfigRepository configRepository) {
        super();
        Intrinsics.checkNotNullParameter(labelItemPair, "");
        Intrinsics.checkNotNullParameter(configRepository, "");
        this.labelItemPair = labelItemPair;
        this.configRepository = configRepository;

        final PersonalizationViewModel impl = this;
        // This subscription is made once, for the view model's lifetime. It is observed on the
        // main thread because emit runs its work there.
        Disposable disposable = labelItemPair.load()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(current -> impl.emit(current));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        DisposableBag.add(disposable, getDisposables());
    }

    public final void load(CardPersonalizationState state) {
        Intrinsics.checkNotNullParameter(state, "");

        final PersonalizationViewModel impl = this;
        Disposable disposable = labelItemPair.withState(state)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> impl.getState().setValue(Status.Loading.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        DisposableBag.add(disposable, getDisposables());
    }

    public final void loadDefault() {
        final PersonalizationViewModel impl = this;
        // Combines the labels for a freshly built CardPersonalizationState with the config.
        // Content is set only after that combined work completes.
        Disposable disposable = labelItemPair.withState(new CardPersonalizationState()).onNavigationEvent(
                        configRepository.getConfig())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> impl.getState().setValue(Status.Content.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        DisposableBag.add(disposable, getDisposables());
    }

    public final void loadAmount(BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "");
        // No callbacks are given. The call runs only for its effects and is still tracked so it is
        // cancelled with the view model.
        Disposable disposable = labelItemPair.withAmount(amount)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        DisposableBag.add(disposable, getDisposables());
    }
}
