package o;

public final class ResultHandler {

    /**
     * The body is empty, so the response is ignored and the call has no effect.
     */
    public static void handle(ViewCreation.Result response) {
    }
}
