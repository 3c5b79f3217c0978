package o;

/**
 * A licence that can't be read or doesn't fit this app (parse, signature, platform, bundle or
 * version).
 */
public class LicenseException extends Exception {
    public LicenseException(String message) {
        super(message);
    }

    public LicenseException(String message, Throwable cause) {
        super(message, cause);
    }
}
