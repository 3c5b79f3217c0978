// Stands in for the Facebook SDK's FacebookRequestError (not served) under the release's protected name
// common.RequestError: only its error categories, which common.RequestErrorClassification sorts codes into.
package common;

public final class RequestError {
    private RequestError() {
    }

    public enum Category {
        LOGIN_RECOVERABLE,
        OTHER,
        TRANSIENT
    }
}
