// Stands in for Okio's isAndroidGetsocknameError (okio.Okio, package-private) under the release's name o.IoErrors,
// for o.InputStreamSource: an AssertionError that Android throws for a failed getsockname is an I/O failure.
package o;

final class IoErrors {
    private IoErrors() {
    }

    static boolean isIoFailure(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
