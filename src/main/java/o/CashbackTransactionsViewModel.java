/*
 * Pages through the user's cashback history and checks transactions for complaints, publishing
 * each kind of result in its own LiveData. setTransactionTypes picks the mode: a type list
 * containing Withdraw sends loadMore to the withdrawal list, and any other list, or null, sends it
 * to the transaction list. loadMore does nothing while a page is loading or once the loaded items
 * reach totalCount. Otherwise it requests 20 items from continuation, and the handler appends the
 * page to the current list, stores the new continuation and total, and clears the loading flag.
 * Complaint counters and complaint checks are separate one-shot requests whose subscriptions go
 * into the same disposables bag.
 */
package o;

import android.accounts.NetworkErrorException;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.legacy.input.CashbackComplaintType;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.datasource.model.response.output.CashbackUserComplaintCountersOutput;
import pl.ixvenia.datasource.model.response.output.CashbackUserTransactionOutput;
import pl.ixvenia.datasource.model.response.output.CashbackUserWithdrawOutput;
import pl.ixvenia.datasource.model.response.output.CashbackValidateComplaintOutput;
import pl.ixvenia.feature.cashback.model.TransactionType;
import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserWithdrawItem;

public class CashbackTransactionsViewModel extends BaseViewModel {

    /**
     * Each withdrawal page is appended to the list held here. Loading and error states carry the
     * current list as their data, so the screen can keep showing it.
     */
    private final MutableLiveData<ResponseWrapper<ArrayList<CashbackUserWithdrawItem>>> withdrawLiveData
            = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<ArrayList<CashbackUserTransactionItem>>> transactionLiveData
            = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<Pair<CashbackUserTransactionItem, CashbackValidateComplaintOutput>>> complaintLiveData
            = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<CashbackUserComplaintCountersOutput>> complaintCounters
            = new MutableLiveData<>();
    /**
     * Set by loadMore and cleared at the end of each page result handler, so loadMore does not
     * start a second page while one is pending.
     */
    private final AtomicBoolean loading = new AtomicBoolean();
    private final GoodieService apiService = Injector.<GoodieService>inject(GoodieService.class).getValue();
    /** The one-shot requests (the complaint checks), released with the rest. */
    private final DisposableBag singleDisposables = disposables;
    /**
     * Null until a page or setTotalCount supplies it. While it is null, loadMore never stops for
     * lack of data and getTotalCount reports -1.
     */
    private Integer totalCount;
    private ArrayList<TransactionType> transactionTypes;
    private CashbackTransactionComplaintItem.ComplaintType complaintType;
    /**
     * Server cursor for the next page. It is sent with each page request and replaced by the value
     * that each successful page returns.
     */
    private String continuation;
    private boolean withdrawMode;

    public MutableLiveData<ResponseWrapper<ArrayList<CashbackUserWithdrawItem>>> getWithdrawLiveData() {
        return withdrawLiveData;
    }

    public MutableLiveData<ResponseWrapper<ArrayList<CashbackUserTransactionItem>>> getTransactionLiveData() {
        return transactionLiveData;
    }

    public MutableLiveData<ResponseWrapper<Pair<CashbackUserTransactionItem, CashbackValidateComplaintOutput>>> getComplaintLiveData() {
        return complaintLiveData;
    }

    public MutableLiveData<ResponseWrapper<CashbackUserComplaintCountersOutput>> getComplaintCounters() {
        return complaintCounters;
    }

    /** The complaint check's result under the name the details pages read (getComplaintLiveData). */
    public MutableLiveData<ResponseWrapper<Pair<CashbackUserTransactionItem, CashbackValidateComplaintOutput>>> getValidationResult() {
        return complaintLiveData;
    }

    /** The complaint counters under the name the details pages read (getComplaintCounters). */
    public MutableLiveData<ResponseWrapper<CashbackUserComplaintCountersOutput>> getCounters() {
        return complaintCounters;
    }

    /** loadComplaint under the name the details pages call. */
    public void validateComplaint(CashbackUserTransactionItem item, CashbackComplaintType type) {
        loadComplaint(item, type);
    }


    /**
     * Seeds the withdrawal list; pages loaded later by loadWithdrawals are appended after these
     * items.
     */
    public void setWithdrawList(ArrayList<CashbackUserWithdrawItem> withdrawList) {
        withdrawLiveData.setValue(ResponseWrapper.success(withdrawList));
    }

    public void setTransactionList(ArrayList<CashbackUserTransactionItem> transactionList) {
        transactionLiveData.setValue(ResponseWrapper.success(transactionList));
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * For example, a list holding Withdraw anywhere turns withdrawMode on and returns at the first
     * match, while null, an empty list or a list without Withdraw turns it off. The list is also
     * sent as the filter with each transaction page request.
     */
    public void setTransactionTypes(ArrayList<TransactionType> transactionTypes) {
        this.transactionTypes = transactionTypes;
        if (transactionTypes != null) {
            for (TransactionType type : transactionTypes) {
                if (type == TransactionType.Withdraw) {
                    withdrawMode = true;
                    return;
                }
            }
        }
        withdrawMode = false;
    }

    public void setComplaintType(CashbackTransactionComplaintItem.ComplaintType complaintType) {
        this.complaintType = complaintType;
    }

    public void setContinuation(String continuation) {
        this.continuation = continuation;
    }

    public String getContinuation() {
        return continuation;
    }

    /**
     * -1 stands for a total not known yet, because the field stays null until a page or
     * setTotalCount sets it.
     */
    public int getTotalCount() {
        return totalCount != null ? totalCount : -1;
    }

    /**
     * Gives the size of the list the current mode shows, or 0 when no value or no data has been
     * published; loadMore compares it with totalCount.
     */
    private int loadedCount() {
        if (withdrawMode) {
            return withdrawLiveData.getValue() != null && withdrawLiveData.getValue().getData() != null
                    ? withdrawLiveData.getValue().getData().size()
                    : 0;
        } else {
            return transactionLiveData.getValue() != null && transactionLiveData.getValue().getData() != null
                    ? transactionLiveData.getValue().getData().size()
                    : 0;
        }
    }

    public void loadMore() {
        // With 40 items loaded and a total of 40 this stops; with the total still null it always
        // goes on to request.
        if (totalCount != null && loadedCount() >= totalCount) {
            DataBindingUtil.onNavigationEvent("downloadTransactions no mora data");
            return;
        }
        DataBindingUtil.onNavigationEvent("downloadTransactions requestContinuation = " + continuation);
        if (loading.get()) {
            DataBindingUtil.onNavigationEvent("downloadTransactions isDownloading=" + loading);
            return;
        }
        // Set before the request is built, so a repeated call during the request returns at the
        // check above.
        loading.set(true);
        if (withdrawMode) {
            loadWithdrawals();
        } else {
            loadTransactions();
        }
    }

    private void loadWithdrawals() {
        // Publishing loading with the current items keeps the list visible while the next page is
        // fetched.
        withdrawLiveData.setValue(ResponseWrapper.loading(withdrawLiveData.getValue() != null
                ? withdrawLiveData.getValue().getData()
                : null));
        // Page size is fixed at 20 and sent as text. The response is handled on the main thread,
        // where the handlers update the LiveData and the flag.
        disposables.ICustomTabsCallback(
                apiService.getCashbackUserWithdrawalList(
                        Integer.toString(20), continuation)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::handleWithdrawOutput, this::onWithdrawError));
    }

    /**
     * A failed response, or one without data, is thrown instead of published. On success,
     * totalCount and continuation come from the server and the page goes to the end of the list
     * currently held in withdrawLiveData.
     */
    private void handleWithdrawOutput(CashbackUserWithdrawOutput output) throws Exception {
        if(!output.isSuccessful() || output.getData() == null) throw Exceptions.propagate(new NetworkErrorException("Failed to get data"));
        totalCount = output.getTotalCount();
        continuation = output.getRequestContinuation();
        ArrayList<CashbackUserWithdrawItem> items = new ArrayList<>();
        // Reuses the existing list object, so the page is appended in place; a new list is used
        // only when nothing, or null data, has been published yet.
        if (withdrawLiveData.getValue() != null && withdrawLiveData.getValue().getData() != null) {
            items = withdrawLiveData.getValue().getData();
        }
        items.addAll(output.getData());
        withdrawLiveData.setValue(ResponseWrapper.success(items));
        loading.set(false);
    }

    /**
     * The items loaded so far become the error's data, so the screen keeps them. Clearing loading
     * lets a later loadMore retry from the same continuation.
     */
    private void onWithdrawError(Throwable throwable) throws Exception {
        withdrawLiveData.postValue(ResponseWrapper.error(throwable, withdrawLiveData.getValue() != null
                ? withdrawLiveData.getValue().getData()
                : null));
        loading.set(false);
    }

    /**
     * Besides page size and continuation, the request carries transactionTypes as its filter; its
     * fourth argument is passed as null.
     */
    private void loadTransactions() {
        transactionLiveData.setValue(ResponseWrapper.loading(transactionLiveData.getValue() != null
                ? transactionLiveData.getValue().getData()
                : null));
        disposables.ICustomTabsCallback(
                apiService
                        .getCashbackUserTransactionList(Integer.toString(20),
                                transactionTypes, continuation, null)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::handleTransactionOutput, this::onTransactionError));
    }

    /**
     * When a complaint type is set, drops the items that cannot get a complaint
     * and lowers the total count accordingly.
     */
    private CashbackUserTransactionOutput filterComplainable(CashbackUserTransactionOutput output) throws Exception {
        // This runs inside handleTransactionOutput on the main thread. With a complaint type set,
        // the total kept from earlier pages is lowered by this page's removed items. For example,
        // a total of 30 with 4 non-complainable items on this page leaves 26.
        Integer total = totalCount == null || complaintType == null ? output.getTotalCount() : totalCount;
        // Items are removed from the output's own data list. That is why the caller appends the
        // filtered items even though it ignores the return value.
        if (complaintType != null) {
            Iterator<CashbackUserTransactionItem> iter = output.getData().iterator();
            while (iter.hasNext()) {
                if (!iter.next().isCanCreateComplaint()) {
                    iter.remove();
                    total--;
                }
            }
        }
        // Without a complaint type this simply takes the server's total for the page.
        totalCount = total;
        return output;
    }

    /**
     * Only isSuccessful is checked here, and the list is published with postValue. Filtering has
     * to run before the append so that non-complainable items never reach the list.
     */
    private void handleTransactionOutput(CashbackUserTransactionOutput output) throws Exception{
        if(!output.isSuccessful()) throw Exceptions.propagate(new NetworkErrorException("Failed to get data"));
        // totalCount is set by filterComplainable for this page.
        filterComplainable(output);
        continuation = output.getRequestContinuation();
        ArrayList<CashbackUserTransactionItem> items = new ArrayList<>();
        if (transactionLiveData.getValue() != null && transactionLiveData.getValue().getData() != null) {
            items = transactionLiveData.getValue().getData();
        }
        items.addAll(output.getData());
        transactionLiveData.postValue(ResponseWrapper.success(items));
        loading.set(false);
    }

    private void onTransactionError(Throwable throwable) throws Exception{
        // The error carries the items loaded so far, so the next successful page appends to them.
        transactionLiveData.postValue(ResponseWrapper.error(throwable, transactionLiveData.getValue() != null
                ? transactionLiveData.getValue().getData()
                : null));
        loading.set(false);
    }

    /** Loads the user's complaint counters: the details screen's complain item needs their limit. */
    public void loadComplaintCounters() {
        // Counters start as loading with no data. Success wraps the whole output, and failure
        // publishes the error with null data.
        complaintCounters.setValue(ResponseWrapper.loading(null));
        disposables.ICustomTabsCallback(apiService.getCashbackUserComplaintCounters()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(output -> complaintCounters.setValue(ResponseWrapper.success(output)),
                        error -> complaintCounters.setValue(ResponseWrapper.error(error, null))));
    }

    /**
     * Publishes loading, then asks the server whether the item's id may get a complaint of the
     * given type. The result is observed on the main thread and paired with the item.
     */
    public void loadComplaint(final CashbackUserTransactionItem item, CashbackComplaintType type) {
        complaintLiveData.setValue(ResponseWrapper.loading(null));
        singleDisposables.ICustomTabsCallback(apiService.validateComplaint(item.getId(), type)
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .extraCallback(output -> handleComplaintOutput(item, output), err -> onComplaintError(item, err)));
    }

    /**
     * A null output counts as a failure and is thrown rather than published; a non-null output is
     * published together with the item it belongs to.
     */
    private void handleComplaintOutput(final CashbackUserTransactionItem item, CashbackValidateComplaintOutput output) throws Exception {
        if (output == null) {
            throw Exceptions.propagate(new NetworkErrorException("Whooops... backend again..."));
        }
        complaintLiveData.setValue(ResponseWrapper.success(new Pair<>(item, output)));
    }

    /**
     * The pair still holds the item, with a null output, so observers know which transaction the
     * failure belongs to.
     */
    private void onComplaintError(final CashbackUserTransactionItem item, Throwable throwable) throws Exception {
        complaintLiveData.setValue(ResponseWrapper.error(throwable, new Pair<>(item, null)));
    }
}
