package o;

/**
 * Receives a load's outcome, either a failure or a result, and answers each with a boolean.
 */
interface ResultHandler {
    boolean onError(Exception exc);

    boolean onResult(LoadResult result);
}
