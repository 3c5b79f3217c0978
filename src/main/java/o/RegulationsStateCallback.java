/*
 * Loads the consent groups for the VAS registration screen, splits them into important and
 * standard, and publishes them as state. It also saves or revokes consents through the same
 * repository. Each request is subscribed on the IO scheduler, and its subscription goes into the
 * view model's disposables. The constructor starts the first load. A successful save sets the
 * Loading singleton, which revoke checks before it sends its own save; a successful revoke moves
 * the state to Idle.
 */
package o;

import java.util.ArrayList;

import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentItemModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import pl.ixvenia.datasource.model.response.output.ConsentListOutput;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class RegulationsStateCallback extends StateViewModel<RegulationsState> {

    private final ConsentRepository repository;

    public RegulationsStateCallback(ConsentRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
        // Loading starts during construction, so the repository must be usable when this object is
        // created.
        refresh();
    }

    public final void refresh() {
        RegulationsStateCallback callback = this;
        // Loading is shown as soon as the fetch is subscribed. map turns the output into a Loaded
        // state; success publishes it, and any error becomes a generic error type, with the
        // throwable dropped.
        Disposable disposable = repository.fetchConsents(GoodieConsentScreenType.VasRegistrationProcess)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe((Consumer<Disposable>) disposable2 -> markLoading(callback, disposable2))
            .map(output -> toState(output))
            .subscribe(
                (RegulationsState.Loaded state) -> emit(callback, state),
                (Throwable e) -> emitError(callback, e)
            );
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        // Kept with the view model's other subscriptions so it can be disposed along with them.
        Disposables.add(disposable, disposables());
    }

    private static final void markLoading(RegulationsStateCallback callback, Disposable disposable) {
        Intrinsics.checkNotNullParameter(callback, "");
        callback.showLoading();
    }

    // Splits the consents into the important and the standard group.
    private static final RegulationsState.Loaded toState(ConsentListOutput output) {
        Intrinsics.checkNotNullParameter(output, "");
        // The list is walked twice, once per group type, and order is kept; groups of any other
        // type land in neither list. For example, [Important A, Standard B, Important C] gives [A,
        // C] and [B].
        Iterable importantSource = output.getConsentItemList();
        ArrayList importantConsents = new ArrayList();
        for (Object item : importantSource) {
            GoodieConsentGroupModel model = (GoodieConsentGroupModel) item;
            if (model.getConsentGroupType() == GoodieConsentItemModel.GroupType.Important) {
                importantConsents.add(item);
            }
        }
        Iterable standardSource = output.getConsentItemList();
        ArrayList standardConsents = new ArrayList();
        for (Object item : standardSource) {
            GoodieConsentGroupModel model = (GoodieConsentGroupModel) item;
            if (model.getConsentGroupType() == GoodieConsentItemModel.GroupType.Standard) {
                standardConsents.add(item);
            }
        }
        return new RegulationsState.Loaded(importantConsents, standardConsents);
    }

    private static final void emit(RegulationsStateCallback callback, RegulationsState.Loaded state) {
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullExpressionValue(state, "");
        callback.setState((RegulationsState)state);
    }

    private static final void emitError(RegulationsStateCallback callback, Throwable e) {
        Intrinsics.checkNotNullParameter(callback, "");
        // Only a generic error reaches the user; the cause e is not passed on.
        callback.showErrorType(new ErrorType.Generic());
    }

    public final void observe(ConsentCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        RegulationsStateCallback callback1 = this;
        // observe saves with the flag true and revoke with false. Loading is shown on
        // subscription; success sets the Loading singleton, and failure passes the throwable to
        // showError.
        Disposable disposable = repository.saveConsents(callback, true)
            .doOnSubscribe(disposable2 -> markSaving(callback1, disposable2))
            .subscribeOn(Schedulers.io())
            .subscribe(
                () -> setLoaded(callback1),
                (Throwable e) -> setError(callback1, e)
            );
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        Disposables.add(disposable, disposables());
    }

    private static final void markSaving(RegulationsStateCallback callback, Disposable disposable) {
        Intrinsics.checkNotNullParameter(callback, "");
        callback.showLoading();
    }

    private static final void setLoaded(RegulationsStateCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        // This Loading value is the one revoke compares against before it runs.
        callback.setState((RegulationsState) RegulationsState.Loading.INSTANCE);
    }

    private static final void setError(RegulationsStateCallback callback, Throwable e) {
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullExpressionValue(e, "");
        callback.showError(e);
    }

    public final void revoke(ConsentCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        // state() holds a StateEvent wrapper; a null value, or content other than Loading, leaves
        // revoke doing nothing.
        StateEvent<RegulationsState> value = (StateEvent) state().getValue();
        // Only runs once the consents were saved by observe().
        if (Intrinsics.areEqual(value == null ? null : (RegulationsState) value.getContent(),
                RegulationsState.Loading.INSTANCE)) {
            RegulationsStateCallback callback1 = this;
            // No loading is shown for this save; success moves to Idle, and failure reports the
            // throwable.
            Disposable disposable = repository.saveConsents(callback, false)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    () -> setEmpty(callback1),
                    (Throwable e) -> setFailure(callback1, e)
                );
            Intrinsics.checkNotNullExpressionValue(disposable, "");
            Disposables.add(disposable, disposables());
        }
    }

    private static final void setFailure(RegulationsStateCallback callback, Throwable e) {
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullExpressionValue(e, "");
        callback.showError(e);
    }

    private static final void setEmpty(RegulationsStateCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        callback.setState((RegulationsState) RegulationsState.Idle.INSTANCE);
    }
}
