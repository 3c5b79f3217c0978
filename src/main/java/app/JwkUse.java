/*
 * Models the use of a JSON Web Key as a string identifier, with shared constants for "sig" and
 * "enc". Values compare by identifier, and parse turns text into either a shared constant or a new
 * instance.
 */
package app;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Objects;

public final class JwkUse implements Serializable {

    private static final long serialVersionUID = 1;
    public static final JwkUse SIGNATURE = new JwkUse("sig");
    public static final JwkUse ENCRYPTION = new JwkUse("enc");
    private final String identifier;

    /**
     * Only null is rejected here; blank identifiers are refused only by parse.
     */
    public JwkUse(String str) {
        if (str != null) {
            this.identifier = str;
            return;
        }
        throw new IllegalArgumentException("The key use identifier must not be null");
    }

    public String toString() {
        return identifier();
    }

    public String identifier() {
        return this.identifier;
    }

    public int hashCode() {
        return Objects.hash(this.identifier);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwkUse)) {
            return false;
        }
        // Matching by identifier means new JwkUse("sig") equals SIGNATURE even though they are
        // different objects.
        return Objects.equals(this.identifier, ((JwkUse) obj).identifier);
    }

    /**
     * A null input yields null rather than an error, and any non-blank text other than the two
     * known identifiers is kept as a custom use. For example, "   " fails with offset 0.
     */
    public static JwkUse parse(String str) throws ParseException {
        if (str == null) {
            return null;
        }
        // Known identifiers return the shared instances, so callers get SIGNATURE itself and not a
        // copy.
        if (str.equals(SIGNATURE.identifier())) {
            return SIGNATURE;
        }
        if (str.equals(ENCRYPTION.identifier())) {
            return ENCRYPTION;
        }
        if (!str.trim().isEmpty()) {
            return new JwkUse(str);
        }
        throw new ParseException("JWK use value must not be empty or blank", 0);
    }
}
