/*
 * Maps HTTP status codes to error constants that each choose an error layout. A table built once
 * from values() lets Companion.fromCode turn a status number back into its constant. getLayoutRes
 * reports the error through ErrorReporter before returning the layout.
 */
package o;

import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ErrorReporter;
import pl.ixvenia.prd.R;

public enum ErrorCode implements ErrorContent {
    ERROR_400(HttpURLConnection.HTTP_BAD_REQUEST),
    ERROR_401(HttpURLConnection.HTTP_UNAUTHORIZED),
    ERROR_403(HttpURLConnection.HTTP_FORBIDDEN),
    ERROR_404(HttpURLConnection.HTTP_NOT_FOUND),
    ERROR_408(HttpURLConnection.HTTP_CLIENT_TIMEOUT),
    ERROR_500(HttpURLConnection.HTTP_INTERNAL_ERROR),
    ERROR_502(HttpURLConnection.HTTP_BAD_GATEWAY),
    ERROR_503(HttpURLConnection.HTTP_UNAVAILABLE),
    /**
     * Code 0 is not an HTTP status, so fromCode(0) is the only lookup that yields this constant.
     */
    ERROR_BASE(0);

    public static final Companion INSTANCE = new Companion(null);
    private static final Map<Integer, ErrorCode> errorMap;
    private final int code;

    // Lookup of every constant by its code
    static {
        // Enum constants are built before this block runs, so values() already holds all nine. The
        // map keeps declaration order, and a repeated code would keep only the later constant.
        ErrorCode[] codes = values();
        int capacity = Math.max(Maps.mapCapacity(codes.length), 16);
        Map<Integer, ErrorCode> map = new LinkedHashMap<>(capacity);
        for (ErrorCode errorCode : codes) {
            map.put(errorCode.getCode(), errorCode);
        }
        errorMap = map;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final ErrorCode fromCode(int code) {
            // Map.get gives null for a code with no constant: fromCode(418) is null, while
            // fromCode(404) is ERROR_404.
            return (ErrorCode) ErrorCode.getErrorMap().get(code);
        }
    }

    public static final Map getErrorMap() {
        return errorMap;
    }

    ErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public final int getLayoutRes() {
        // Each call also reports to ErrorReporter, so calling it twice reports twice.
        switch (this) {
            case ERROR_404:
                ErrorReporter.reportNotFound();
                return R.layout.error_not_found_inbox_layout;
            default:
                ErrorReporter.reportDefault();
                return R.layout.base_error_no_connection;
        }
    }
}
