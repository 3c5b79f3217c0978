// Stands in for the Facebook SDK's argument checks (com.facebook.internal.Validate, served: facebook-core 13.2.0; a final class) under the release's protected name o.FieldChecks: the two checks o.JwtHeader calls, handed on to Validate.
package o;

import com.facebook.internal.Validate;

public final class FieldChecks {
    private FieldChecks() {
    }

    /** A value read for the field {@code name} must be present and not empty. */
    public static void checkField(String value, String name) {
        Validate.notNullOrEmpty(value, name);
    }

    /** The argument {@code name} must not be empty. */
    public static void checkParam(String value, String name) {
        Validate.notEmpty(value, name);
    }
}
