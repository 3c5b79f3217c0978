/*
 * Loads one special event's details for a given string from the repository and folds each stage of
 * that load into the SpecialEventDetailsViewState. On subscription the whole state is replaced
 * with one whose boolean is true, and the no-argument action clears that boolean. A loaded detail
 * is stored and copied into the state, while an error is handed on with a label and becomes a
 * connection-error message. Each loadSpecialEvent call adds a new subscription without disposing
 * earlier ones.
 */
package o;

import common.SpecialEventDetailsViewState;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.SpecialEventDetail;

public final class SpecialEventLoader extends StateViewModel<SpecialEventDetailsViewState> {
    /**
     * Set only to non-null details in onLoaded, so once set it is never null again; the action
     * built in onLoaded reads it back.
     */
    private SpecialEventDetail specialEvent;
    private final SpecialEventsDataSource repository;

    public SpecialEventLoader(SpecialEventsDataSource repository) {
        super(null);
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    private static final void onSubscribed(SpecialEventLoader specialEventLoader, CardViewApi17Impl disposable) {
        Intrinsics.checkNotNullParameter(specialEventLoader, "");
        // A new state rather than a copy: mask 5 gives the detail and message fields their
        // defaults, dropping any detail or error left from an earlier load.
        specialEventLoader.setState(new SpecialEventDetailsViewState((SpecialEventDetail) null, true, (Integer) null, 5, null));
    }

    private static final void onFinished(SpecialEventLoader specialEventLoader) {
        Intrinsics.checkNotNullParameter(specialEventLoader, "");
        specialEventLoader.updateState(ClearStateAction.INSTANCE);
    }

    private static final void onLoaded(SpecialEventLoader specialEventLoader, SpecialEventDetail specialEventDetail) {
        Intrinsics.checkNotNullParameter(specialEventLoader, "");
        // A null detail leaves both the field and the state untouched.
        if (specialEventDetail != null) {
            specialEventLoader.specialEvent = specialEventDetail;
            final class SpecialEventDetailAction extends getLinearY implements MotionKeyPosition {
                SpecialEventDetailAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object state) {
                    return invoke((SpecialEventDetailsViewState) state);
                }

                public final SpecialEventDetailsViewState invoke(SpecialEventDetailsViewState state) {
                    Intrinsics.checkNotNullParameter(state, "");
                    SpecialEventDetail detail = SpecialEventLoader.getSpecialEvent(specialEventLoader);
                    if (detail == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        detail = null;
                    }
                    // Mask 6 sets bits 1 and 2, so only the detail is replaced; the boolean and
                    // message keep their values and the false argument is ignored.
                    return SpecialEventDetailsViewState.copy$default(state, detail, false, null, 6, null);
                }
            }
            specialEventLoader.updateState(new SpecialEventDetailAction());
        }
    }

    private static final void onError(SpecialEventLoader specialEventLoader, Throwable th) {
        Intrinsics.checkNotNullParameter(specialEventLoader, "");
        DataBindingUtil.onNavigationEvent.onMessageChannelReady(th, "loadSpecialEvent()");
        specialEventLoader.updateState(ErrorStateAction.INSTANCE);
    }

    public static final SpecialEventDetail getSpecialEvent(SpecialEventLoader specialEventLoader) {
        return specialEventLoader.specialEvent;
    }

    public final void loadSpecialEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        final SpecialEventLoader specialEventLoader = this;
        // The first onMessageChannelReady gets the Android main-thread scheduler.
        // ICustomTabsCallback runs onSubscribed, and the second, no-argument onMessageChannelReady
        // runs onFinished. extraCallback routes each detail to onLoaded and each error to onError.
        CardViewApi17Impl disposable = this.repository.getSpecialEventDetails(str)
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> {
                    onSubscribed(specialEventLoader, subscription);
                }).onMessageChannelReady(() -> {
                    onFinished(specialEventLoader);
                }).extraCallback(detail -> onLoaded(specialEventLoader, detail), th -> onError(specialEventLoader, th));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        addDisposable(disposable);
    }
}
