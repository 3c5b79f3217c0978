/*
 * Wraps one fetch request as a Runnable that hands the stored url, chain id, metadata and token
 * factory to the Fetcher. It passes itself as the fetch callback, so success and failure go
 * through this task to the wrapped callback.
 */
package o;

import java.util.Map;

abstract class FetchTask implements Runnable, FetchHandle, FetchCallback {
  final FetchCallback callback;
  FetchHandle result;
  private final Fetcher fetcher;
  private final String url;
  private final String chainId;
  private final Map<String, String> metadata;
  private final Fetcher.TokenFactory tokenFactory;

  FetchTask(
      Fetcher fetcher,
      String url,
      String chainId,
      Map<String, String> metadata,
      Fetcher.TokenFactory tokenFactory,
      FetchCallback callback) {
    this.fetcher = fetcher;
    this.url = url;
    this.chainId = chainId;
    this.metadata = metadata;
    this.tokenFactory = tokenFactory;
    this.callback = callback;
  }

  @Override
  public void run() {
    // The task's own monitor is held while fetch runs and its returned handle is stored, so other
    // code that locks on this task waits until result is set.
    synchronized (this) {
      result =
          fetcher.fetch(
              this.url, this.chainId, this.metadata, this.tokenFactory, this);
    }
  }

  @Override
  public void onSuccess(ResponsePart part) {
    this.callback.onSuccess(part);
  }

  @Override
  public void onFailure(Exception e) {
    this.callback.onFailure(e);
  }
}
