/*
 * Holds a paged list of discounts and the index of the selected one, stored as DiscountListState
 * in a load-state view model. setDiscounts or setDiscount fills the list. loadMore then asks the
 * repository for the next page using the saved continuation token, list type and query, and
 * appends each successful non-empty page to the list. The state is read through getData and
 * written through setData. The request subscription is registered with addDisposable.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;

import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.DiscountListType;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.output.DiscountListOutput;

public final class DiscountListPresenter extends LoadStateViewModel<DiscountListState> {
    public static final Builder builder = new Builder((ConstructorMarker) null);
    /**
     * The server's token for the next page. loadMore fetches nothing while it is null or empty.
     */
    private String continuation;
    private DiscountListType listType;
    private String query;
    private final DiscountRepository repository;
    /**
     * Set from indexOf in setDiscounts, so it is -1 when the chosen discount is not in the list.
     */
    private int selectedIndex;

    public DiscountListPresenter(DiscountRepository repository) {
        NullChecks.checkNotNullParameter((Object) repository, "");
        this.repository = repository;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final List<Discount> getDiscounts() {
        DiscountListState current = (DiscountListState) getData();
        // Returns a fresh empty list when no state has been set yet.
        return current == null ? new ArrayList() : current.getDiscounts();
    }

    public final void setDiscounts(List<? extends Discount> list, DiscountListType discountListType, String query, Discount discount) {
        NullChecks.checkNotNullParameter((Object) list, "");
        NullChecks.checkNotNullParameter((Object) discountListType, "");
        NullChecks.checkNotNullParameter((Object) discount, "");
        this.listType = discountListType;
        this.query = query;
        this.selectedIndex = list.indexOf(discount);
        // Copies the caller's list, so later page appends do not change it.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(list);
        setData(new DiscountListState(arrayList));
    }

    public final void setDiscount(String value, DiscountType discountType) {
        NullChecks.checkNotNullParameter((Object) value, "");
        NullChecks.checkNotNullParameter((Object) discountType, "");
        // Replaces the list with one discount at index 0. The list type, query and continuation
        // are left as they were.
        this.selectedIndex = 0;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Discount(value, discountType));
        setData(new DiscountListState(arrayList));
    }

    // Loads the next page once the selection is within the last five items and no load is running.
    public final void loadMore() {
        DiscountListState current = (DiscountListState) getData();
        ArrayList arrayList = current == null ? new ArrayList() : current.getDiscounts();
        // With 20 items, selectedIndex 16 loads (15 < 16), while selectedIndex 15 returns. With
        // selectedIndex -1, it only goes on when there are fewer than 4 items.
        if (arrayList.size() - 5 < this.selectedIndex) {
            CharSequence charSequence = this.continuation;
            if (charSequence == null || charSequence.length() == 0) {
                return;
            }
        } else {
            return;
        }
        ResponseWrapper loadState = (ResponseWrapper) getState().getValue();
        // Skips the request while a load is already running, so repeated calls do not send
        // duplicate page requests.
        if ((loadState == null ? null : loadState.getStatus()) != ResponseWrapper.Status.LOADING) {
            DiscountListPresenter async = this;
            String continuationToken = async.continuation;
            DiscountListPresenter discountListPresenter = async;
            // Results are delivered on the main thread. The list read above is passed to
            // onSuccess, which appends to that same list.
            DisposableResource disposable = getContentPaddingTop.wrap(async.repository.getDiscounts(continuationToken, async.listType, async.query)).doOnSubscribe(subscription -> onSubscribe(discountListPresenter, subscription)).observeOn(UiSchedulers.mainThread()).subscribe(output -> onSuccess(discountListPresenter, arrayList, output), error -> onError(error));
            NullChecks.checkNotNullValue((Object) disposable, "");
            // Registers the subscription with the view model so it can be disposed along with it.
            async.addDisposable(disposable);
        }
    }

    private static final void onSubscribe(DiscountListPresenter discountListPresenter, DisposableResource disposable) {
        NullChecks.checkNotNullParameter((Object) discountListPresenter, "");
        // Sets the loading state as soon as the request is subscribed, which the LOADING check in
        // loadMore then sees.
        discountListPresenter.setLoading();
    }

    private static final void onSuccess(DiscountListPresenter discountListPresenter, ArrayList arrayList, DiscountListOutput discountListOutput) {
        NullChecks.checkNotNullParameter((Object) discountListPresenter, "");
        NullChecks.checkNotNullParameter((Object) arrayList, "");
        if (discountListOutput.isSuccessful()) {
            // Unsuccessful responses and responses with no items are ignored, and
            // continuation stays unchanged.
            if (discountListOutput.getData().size() < 1) {
                return;
            }
        } else {
            return;
        }
        // The continuation comes from the latest page and is used by the next loadMore call.
        discountListPresenter.continuation = discountListOutput.getRequestContinuation();
        arrayList.addAll(discountListOutput.getData());
        // A new state object wraps the grown list, so observers receive an update.
        discountListPresenter.setData(new DiscountListState(arrayList));
    }

    private static final void onError(Throwable error) {
        // Failures are only reported. The loading state and continuation are not changed here.
        ErrorReporter.Companion.report(error, "fetchDiscounts");
    }

    /**
     * Has no members apart from its constructors.
     */
    public static final class Builder {
        private Builder() {
        }

        public Builder(ConstructorMarker marker) {
            this();
        }
    }
}
