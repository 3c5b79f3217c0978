package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.CashbackUserTransactionOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The transactions of one cashback withdrawal (CashbackWithdrawalTransactionsActivity), a page at a
 * time through the server's continuation token: the header row, then every transaction loaded so far.
 */
public final class TransactionsViewModel extends ViewModel {
    private final GoodieService apiService = Injector.<GoodieService>inject(GoodieService.class).getValue();
    private final MutableLiveData<ResponseWrapper<List<Object>>> transactions = new MutableLiveData<>();
    private final List<Object> items = new ArrayList<>();
    private final getCardView disposables = new getCardView();
    private String continuation;
    private boolean loading;
    private boolean loadedAll;

    public LiveData<ResponseWrapper<List<Object>>> getTransactions() {
        return transactions;
    }

    /** Loads the next page; does nothing while a page is loading or after the last one. */
    public void loadTransactions(String withdrawalId) {
        if (loading || loadedAll) {
            return;
        }
        loading = true;
        transactions.setValue(ResponseWrapper.loading());
        disposables.ICustomTabsCallback(apiService.getCashbackUserTransactionList(Integer.toString(20), null, continuation, withdrawalId)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(setMinWidthHeightInternal.onNavigationEvent())
                .subscribe(this::onPage, this::onError));
    }

    private void onPage(CashbackUserTransactionOutput output) {
        loading = false;
        if (items.isEmpty()) {
            items.add(TransactionItems.INSTANCE);
        }
        if (output.getData() != null) {
            items.addAll(output.getData());
        }
        continuation = output.getRequestContinuation();
        loadedAll = continuation == null;
        transactions.setValue(ResponseWrapper.success(new ArrayList<>(items)));
    }

    private void onError(Throwable error) {
        loading = false;
        transactions.setValue(ResponseWrapper.error(error));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
