package o;

/**
 * Receives the outcome of a BLIK payment started by BlikClient: the parsed body of a successful
 * answer or the error body of a refused one, or the failure that stopped the call.
 */
public interface BlikCallback<T> {
    void onResult(Object result);

    void onError(Throwable error);
}
