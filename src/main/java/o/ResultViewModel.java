/*
 * Publishes ResultState values through a single MutableLiveData, which getState and getResult both
 * return. With a GiftCardPinSource, verify runs a reactive PIN check: it sets Loading when
 * subscribed, then ShowUserCommunication or Hidden on success, or ErrorState on failure. verifyPin
 * compares two strings locally and sets a BooleanResult. Subclasses built with the no-source
 * constructor report a request through postLoading, postSuccess and postError.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.response.output.BaseOutput;
import io.reactivex.disposables.Disposable;

public class ResultViewModel<T> extends BaseViewModel {
  private final MutableLiveData<ResultState> state;
  private final GiftCardPinSource source;

  public ResultViewModel(GiftCardPinSource source) {
    super();
    this.state = new MutableLiveData<ResultState>();
    Checks.checkNotNull(source, "");
    this.source = source;
  }

  public final LiveData<ResultState> getState() {
    return this.state;
  }

  /**
   * For a view model that publishes one request's state (getResult) and checks no PIN.
   */
  protected ResultViewModel() {
    super();
    this.state = new MutableLiveData<ResultState>();
    // With no source, only verifyPin and the post methods are usable, because verify reads source.
    this.source = null;
  }

  /** The request's state: loading, its value (ResultState.Success) or its error. */
  public final LiveData<ResultState> getResult() {
    return this.state;
  }

  protected final void postLoading() {
    // postValue may be called from any thread. If several posts arrive before the main thread
    // runs, LiveData delivers only the latest one.
    this.state.postValue(ResultState.Loading.INSTANCE);
  }

  protected final void postSuccess(T value) {
    this.state.postValue(new ResultState.Success<>(value));
  }

  protected final void postError(Throwable error) {
    this.state.postValue(new ResultState.ErrorState(error));
  }

  public final void verifyPin(String givenPin, String expectedPin) {
    Checks.checkNotNull(givenPin, "");
    Checks.checkNotNull(expectedPin, "");
    MutableLiveData<ResultState> mutableLiveData = this.state;
    // The comparison is exact. For example, "1234" against "1234 " gives false.
    boolean areEqual = Checks.areEqual((Object) givenPin, (Object) expectedPin);
    ResultState.BooleanResult booleanResult = new ResultState.BooleanResult(areEqual);
    // setValue is synchronous and must run on the main thread, so verifyPin must be called from
    // there.
    mutableLiveData.setValue(booleanResult);
  }

  public final Disposable verify(String cardToken, String pin) {
    Checks.checkNotNull(cardToken, "");
    Checks.checkNotNull(pin, "");
    // The Loading state is set when the subscription starts, before any result. The success and
    // error callbacks run after observeOn(Schedulers.main()), and they call setValue.
    Disposable subscribe = this.source.load(cardToken, pin).doOnSubscribe(disposable -> onVerifySubscribe(this, disposable)).observeOn(Schedulers.main()).subscribe(baseOutput -> onVerifySuccess(this, baseOutput), throwable -> onVerifyError(this, throwable));
    Checks.checkNotNullExpressionValue(subscribe, "");
    // The subscription is also tracked in the inherited compositeDisposable, and the same
    // disposable is returned so the caller can cancel it early.
    return Disposables.addTo(subscribe, this.compositeDisposable);
  }

  private static final void onVerifySubscribe(ResultViewModel resultViewModel, Disposable s) {
    Checks.checkNotNull(resultViewModel, "");
    resultViewModel.state.setValue(ResultState.Loading.INSTANCE);
  }

  private static final void onVerifySuccess(ResultViewModel resultViewModel, BaseOutput baseOutput) {
    Checks.checkNotNull(resultViewModel, "");
    // Outputs that carry a user message are published for display. All other outputs set Hidden.
    if (baseOutput.hasUserCommunication()) {
      MutableLiveData<ResultState> mutableLiveData = resultViewModel.state;
      Checks.checkNotNullExpressionValue(baseOutput, "");
      ResultState.ShowUserCommunication showUserCommunication = new ResultState.ShowUserCommunication(baseOutput);
      mutableLiveData.setValue(showUserCommunication);
      return;
    }
    resultViewModel.state.setValue(ResultState.Hidden.INSTANCE);
  }

  private static final void onVerifyError(ResultViewModel resultViewModel, Throwable throwable) {
    Checks.checkNotNull(resultViewModel, "");
    MutableLiveData<ResultState> mutableLiveData = resultViewModel.state;
    // The throwable is checked here, and ErrorState checks it again in its constructor.
    Checks.checkNotNullExpressionValue((Object) throwable, "");
    ResultState.ErrorState errorState = new ResultState.ErrorState(throwable);
    mutableLiveData.setValue(errorState);
  }
}
