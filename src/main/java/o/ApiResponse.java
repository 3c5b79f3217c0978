package o;

/** The REST API's answer to a request that gives no data: its error message, or null when it succeeded. */
public final class ApiResponse {
    private final Object error;

    public ApiResponse(Object error) {
        this.error = error;
    }

    public Object getError() {
        return error;
    }
}
