package o;

/**
 * Callback that receives a single setDefaultImpl result.
 */
public interface ResultListener {
    void onResult(setDefaultImpl result);
}
