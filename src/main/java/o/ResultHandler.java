/*
 * Receives a load failure or a load result, each answered with a boolean.
 */
package o;

interface ResultHandler {
    boolean onError(Exception exc);

    boolean onResult(LoadResult result);

    public static void handle(ViewCreation.Result response) {
    }
}
