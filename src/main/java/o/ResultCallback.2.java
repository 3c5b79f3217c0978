package o;

/**
 * Receives either a result or the exception that stopped it.
 */
public interface ResultCallback {
    public void onResult(ResultData result);

    public void onError(Exception error);
}
