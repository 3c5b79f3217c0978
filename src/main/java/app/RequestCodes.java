package app;

/** The request codes that screens start others for a result with (their values stand in the callers). */
public final class RequestCodes {
    public static final RequestCodes INSTANCE = new RequestCodes();

    private RequestCodes() {
    }
}
