/*
 * Live-data holder that subscribes to its source when constructed and again on each refresh. Each
 * response is delivered on the main-thread scheduler to setResult. Every subscription handle is
 * added to the inherited subscription collection.
 */
package o;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class SearchResultSubscriber extends ResultLiveData<ResponseWrapper<BaseOutput>> {

  private final ResponseSource source;

  public SearchResultSubscriber(ResponseSource source) {
    // Initial value left at its default.
    super(null, 1, null);
    this.source = source;
    subscribe();
  }

  /**
   * Each call starts an additional fetch; handles from earlier calls remain in the same
   * collection.
   */
  public final void refresh() {
    subscribe();
  }

  private final void subscribe() {

    SubscriptionHandle disposeOnCleared = source
              .fetch()
              .observeOn(UiSchedulers.mainThread())
              .subscribe(responseWrapper -> deliverResult(this, responseWrapper));
    Subscriptions.addTo(disposeOnCleared, getSubscriptions());
  }

  private static final void deliverResult(SearchResultSubscriber subscriber, ResponseWrapper responseWrapper) {
    subscriber.setResult(responseWrapper);
  }

}
