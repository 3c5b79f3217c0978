/*
 * Loads the user's cashback transactions page by page from the API and publishes the growing list
 * through LiveData. Each loadTransactions call requests pageSize items starting at the stored
 * continuation token, runs the request on an IO scheduler and handles the result on the UI
 * scheduler. A successful page is appended to one shared list, which starts with a leading entry,
 * and the whole list is posted; a failure posts an error wrapper. Once the server returns no
 * continuation, endReached stops further requests.
 */
package app;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import common.IoSchedulers;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.CashbackUserTransactionOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import o.UiSchedulers;

public final class CashbackTransactionsViewModel extends BaseViewModel {
  private final int pageSize;

  private String continuation;

  private boolean endReached;

  /**
   * The loading state is published only before the first request, so later pages append without
   * replacing the visible list.
   */
  private boolean firstPage;

  private final LazyValue transactions$delegate;

  private final ArrayList<TransactionListItem> currentTransactions() {
    return (ArrayList)this.transactions$delegate.getValue();
  }

  private final MutableLiveData<ResponseWrapper<ArrayList<TransactionListItem>>> transactionsLiveData;

  public final MutableLiveData<ResponseWrapper<ArrayList<TransactionListItem>>> getTransactionsLiveData() {
    return this.transactionsLiveData;
  }

  public CashbackTransactionsViewModel() {
    this.pageSize = 20;
    this.firstPage = true;
    this.transactions$delegate = LazyValues.create(TransactionListFactory.INSTANCE);
    this.transactionsLiveData = new MutableLiveData<>();
  }

  /** The REST API, from the container. */
  private GoodieService getApi() {
    return o.Injector.<GoodieService>inject(GoodieService.class).getValue();
  }

  public final void loadTransactions(String sort) {
    NullChecks.checkParameter(sort, "");
    if (!this.endReached) {
      if (this.firstPage)
        this.transactionsLiveData.setValue(ResponseWrapper.Companion.loading(null));
      this.firstPage = false;
      // An error leaves continuation and endReached unchanged, so calling again retries the same
      // page.
      disposables.add(getApi().getCashbackUserTransactionList(Integer.toString(this.pageSize), new ArrayList<>(), this.continuation, sort).subscribeOn(IoSchedulers.io()).observeOn(UiSchedulers.ui()).subscribe(output -> onTransactionsLoaded(this, output), e -> onTransactionsError(this, e)));
    }
  }

  private static final void onTransactionsLoaded(CashbackTransactionsViewModel viewModel, CashbackUserTransactionOutput output) {
    CharSequence requestContinuation = output.getRequestContinuation();
    // An empty continuation token means there are no more pages
    if (requestContinuation != null && requestContinuation.length() != 0) {
      viewModel.continuation = output.getRequestContinuation();
    } else {
      viewModel.endReached = true;
    }
    // The same list instance is extended and reposted, so observers always receive the full
    // accumulated list, not only the new page.
    viewModel.currentTransactions().addAll(output.getData());
    viewModel.getTransactionsLiveData().postValue(ResponseWrapper.Companion.success(viewModel.currentTransactions()));
  }

  private static final void onTransactionsError(CashbackTransactionsViewModel viewModel, Throwable e) {
    MutableLiveData data = viewModel.getTransactionsLiveData();
    data.postValue(ResponseWrapper.Companion.error(e, null));
  }
}
