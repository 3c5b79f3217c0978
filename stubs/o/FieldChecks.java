// Stands in for the Facebook SDK's argument checks (com.facebook.internal.Validate, not served) under the release's protected name o.FieldChecks: the two checks o.JwtHeader calls.
package o;

public final class FieldChecks {
    private FieldChecks() {
    }

    /** A value read for the field {@code name} must be present and not empty. */
    public static void checkField(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }

    /** The argument {@code name} must not be empty. */
    public static void checkParam(String value, String name) {
        if (value.isEmpty()) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be empty");
        }
    }
}
