/*
 * Wraps a JOSE object type name, with predefined JOSE, JOSE+JSON and JWT values; comparison
 * ignores letter case while toString keeps the text as given.
 */
package app;

import java.io.Serializable;

// Case-insensitive JOSE object type value.
public final class JoseObjectType implements Serializable {
    private static final long serialVersionUID = 1;
    public static final JoseObjectType JOSE = new JoseObjectType("JOSE");
    public static final JoseObjectType JOSE_JSON = new JoseObjectType("JOSE+JSON");
    public static final JoseObjectType JWT = new JoseObjectType("JWT");
    private final String type;

    public JoseObjectType(String type) {
        if (type == null) {
            throw new IllegalArgumentException("The object type must not be null");
        }
        this.type = type;
    }

    public final int hashCode() {
        // Lower-casing before hashing keeps hashCode consistent with equalsIgnoreCase, so "jwt"
        // and "JWT" hash alike.
        return this.type.toLowerCase().hashCode();
    }

    public final boolean equals(Object obj) {
        return (obj instanceof JoseObjectType) && this.type.equalsIgnoreCase(((JoseObjectType) obj).type);
    }

    public final String toString() {
        return this.type;
    }
}
