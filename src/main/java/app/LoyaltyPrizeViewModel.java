/*
 * Loads a loyalty program prize and exposes the results as LiveData for the screen. loadPrize
 * requests the prize and publishes the response to prize. When checkReceiptRules is set, it also
 * derives receiptRulesActive from the receipt rules stamp item. When a load's stream completes,
 * its ids are remembered, so a refresh event from the interactor reloads the same prize.
 * sendAction and receiveVoucher each send one request and publish to actionResult and
 * voucherResult. Results are delivered on the main thread, errors are only logged, and each
 * subscription is added to the base class's disposables.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;
import java.util.NoSuchElementException;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramPrizeOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveGiftCardVoucherOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptRulesModel;
import pl.ixvenia.datasource.model.response.loyaltycard.StampItem;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampItemType;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import o.EventLiveData;
import o.LoyaltyCardInteractor;
import o.RefreshEvent;
import o.UiSchedulers;

public final class LoyaltyPrizeViewModel extends BaseViewModel {
    /**
     * Ids of the last completed prize load. Both stay null until a load completes, which makes
     * refresh events do nothing.
     */
    private String lastPrimaryId;
    private final MutableLiveData<ResponseWrapper<BaseOutput>> actionResult;
    private final EventLiveData<ResponseWrapper<LoyaltyRewardReceiveGiftCardVoucherOutput>> voucherResult;
    private final MutableLiveData<ResponseWrapper<LoyaltyProgramPrizeOutput>> prize;
    /**
     * Defaults to false. While false, receiptRulesActive is never updated.
     */
    private boolean checkReceiptRules;
    private final MutableLiveData<Boolean> receiptRulesActive;
    private String lastSecondaryId;
    private final LoyaltyCardInteractor walletRepository;

    public LoyaltyPrizeViewModel(LoyaltyCardInteractor walletRepository) {
        Checks.requireParam(walletRepository, "");
        this.walletRepository = walletRepository;
        this.prize = new MutableLiveData<>();
        this.actionResult = new MutableLiveData<>();
        this.receiptRulesActive = new MutableLiveData<>();
        this.voucherResult = new EventLiveData<>();
        // Subscribed once, in the constructor, and added to the same disposables as the request
        // subscriptions.
        DisposableHandle subscribe = walletRepository.observeLoyaltyEvents().subscribe(event -> onRefreshEvent(this, event));
        Checks.requireValue(subscribe, "");
        addDisposable(subscribe);
    }

    public final LiveData<ResponseWrapper<LoyaltyProgramPrizeOutput>> getPrize() {
        return this.prize;
    }

    public final LiveData<ResponseWrapper<BaseOutput>> getActionResult() {
        return this.actionResult;
    }

    public final LiveData<Boolean> getReceiptRulesActive() {
        return this.receiptRulesActive;
    }

    public final LiveData<ResponseWrapper<LoyaltyRewardReceiveGiftCardVoucherOutput>> getVoucherResult() {
        return this.voucherResult;
    }

    public final void setCheckReceiptRules(boolean z) {
        this.checkReceiptRules = z;
    }

    /* Reloads the last requested prize when the repository signals a refresh. */
    private static final void onRefreshEvent(LoyaltyPrizeViewModel viewModel, RefreshEvent event) {
        Checks.requireParam(viewModel, "");
        // Before any load has completed there is nothing to reload. If only one id is null, the
        // reload still runs with that null.
        if (viewModel.lastPrimaryId == null && viewModel.lastSecondaryId == null) {
            return;
        }
        viewModel.loadPrize(viewModel.lastPrimaryId, viewModel.lastSecondaryId);
    }

    public final void loadPrize(final String str, final String str2) {
        // Each call adds a new subscription and earlier loads keep running, so several responses
        // can be published in turn.
        DisposableHandle subscribe = this.walletRepository.getLoyaltyProgramPrize(str, str2, this.checkReceiptRules)
                .observeOn(UiSchedulers.mainThread())
                .doOnComplete(() -> rememberRequest(this, str, str2))
                .subscribe(responseWrapper -> onPrizeLoaded(this, responseWrapper), th -> onPrizeError(th));
        Checks.requireValue(subscribe, "");
        addDisposable(subscribe);
    }

    private static final void rememberRequest(LoyaltyPrizeViewModel viewModel, String str, String str2) {
        Checks.requireParam(viewModel, "");
        viewModel.lastPrimaryId = str;
        viewModel.lastSecondaryId = str2;
    }

    private static final void onPrizeLoaded(LoyaltyPrizeViewModel viewModel, ResponseWrapper responseWrapper) {
        Checks.requireParam(viewModel, "");
        // The response is published before the receipt rules are derived, so observers of prize
        // see it first.
        viewModel.prize.setValue(responseWrapper);
        Checks.requireValue(responseWrapper, "");
        viewModel.updateReceiptRules(responseWrapper);
    }

    private static final void onPrizeError(Throwable th) {
        th.printStackTrace();
    }

    /* Publishes whether the receipt rules are active; the stamp list is expected to hold a receipt rules item. */
    private final void updateReceiptRules(ResponseWrapper<LoyaltyProgramPrizeOutput> responseWrapper) {
        Object obj;
        // The flag is read when the result arrives, which can differ from the value passed to
        // getLoyaltyProgramPrize when the request was made.
        if (!this.checkReceiptRules) {
            return;
        }
        LoyaltyProgramPrizeOutput data = responseWrapper.getData();
        ReceiptRulesModel receiptRulesModel = null;
        StampItem stampItem = null;
        // A null data or a null stamp list leaves receiptRulesActive untouched.
        if (data != null) {
            Iterable stampItems = data.getStampItems();
            if (stampItems != null) {
                Iterator it = stampItems.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // A non-null stamp list without a matching receipt rules item makes this
                        // result callback throw NoSuchElementException.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    obj = it.next();
                    StampItem stampItem2 = (StampItem) obj;
                    // A match needs both the ReceiptRules type and ReceiptRulesModel data; the
                    // instanceof check below tests the data again.
                    if (stampItem2.getObjectType() == StampItemType.ReceiptRules && (stampItem2.getObjectData() instanceof ReceiptRulesModel)) {
                        break;
                    }
                }
                stampItem = (StampItem) obj;
            }
        }
        if (stampItem != null) {
            Object objectData = stampItem.getObjectData();
            if (!(objectData instanceof ReceiptRulesModel)) {
                objectData = null;
            }
            receiptRulesModel = (ReceiptRulesModel) objectData;
        }
        if (receiptRulesModel != null) {
            this.receiptRulesActive.setValue(Boolean.valueOf(receiptRulesModel.isActive()));
        }
    }

    /**
     * Both ids must be non-null. The interactor's response wrapper goes to actionResult, while
     * stream errors are only logged.
     */
    public final void sendAction(String str, String str2) {
        Checks.requireParam(str, "");
        Checks.requireParam(str2, "");
        DisposableHandle subscribe = this.walletRepository.sendLoyaltyRequest(str, str2)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(responseWrapper -> onActionResult(this, responseWrapper), th -> onActionError(th));
        Checks.requireValue(subscribe, "");
        addDisposable(subscribe);
    }

    private static final void onActionResult(LoyaltyPrizeViewModel viewModel, ResponseWrapper responseWrapper) {
        Checks.requireParam(viewModel, "");
        viewModel.actionResult.setValue(responseWrapper);
    }

    private static final void onActionError(Throwable th) {
        th.printStackTrace();
    }

    /**
     * voucherResult is an EventLiveData, unlike the MutableLiveData used for the other results.
     */
    public final void receiveVoucher(String str, String str2) {
        Checks.requireParam(str, "");
        Checks.requireParam(str2, "");
        DisposableHandle subscribe = this.walletRepository.receiveGiftCardVoucher(str, str2)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(responseWrapper -> onVoucherResult(this, responseWrapper), th -> onVoucherError(th));
        Checks.requireValue(subscribe, "");
        addDisposable(subscribe);
    }

    private static final void onVoucherResult(LoyaltyPrizeViewModel viewModel, ResponseWrapper responseWrapper) {
        Checks.requireParam(viewModel, "");
        viewModel.voucherResult.setValue(responseWrapper);
    }

    private static final void onVoucherError(Throwable th) {
        th.printStackTrace();
    }
}
