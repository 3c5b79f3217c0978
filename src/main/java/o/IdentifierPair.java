/*
 * Holds an immutable pair: a required primary string and an optional secondary one. Built from an
 * IdentifierSource, the source's identifier becomes the secondary and
 * AppSettings.defaultIdentifier() the primary. For serialization, writeReplace substitutes
 * SerializedForm, and its readResolve rebuilds an IdentifierPair through the main constructor.
 * That reapplies the non-null and missing-text rules on read.
 */
package o;

import java.io.ObjectStreamException;
import java.io.Serializable;

@androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
public final class IdentifierPair implements Serializable {
    public static final Companion COMPANION = new Companion(null);
    private static final long serialVersionUID = 1;
    private final String primary;
    private final String secondary;

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The parameter order is reversed relative to the fields: str becomes secondary and str2
     * becomes primary. A secondary that TextChecks.isMissing flags is stored as null, so equals
     * and hashCode treat every such value alike.
     */
    public IdentifierPair(String str, String str2) {
        Checks.checkParameter(str2, "");
        this.primary = str2;
        this.secondary = TextChecks.isMissing(str) ? null : str;
    }

    public final String primary() {
        return this.primary;
    }

    public final String secondary() {
        return this.secondary;
    }

    public IdentifierPair(IdentifierSource identifierSource) {
        this(checkedIdentifier(identifierSource), AppSettings.defaultIdentifier());
    }

    private static String checkedIdentifier(IdentifierSource identifierSource) {
        Checks.checkParameter(identifierSource, "");
        return identifierSource.identifier();
    }

    @Override
    public int hashCode() {
        String str = this.secondary;
        // A null secondary contributes 0, so the hash is just primary.hashCode(). Because XOR is
        // symmetric, a pair and its swapped twin share a hash even though equals tells them apart.
        return (str != null ? str.hashCode() : 0) ^ this.primary.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IdentifierPair)) {
            return false;
        }
        IdentifierPair other = (IdentifierPair) obj;
        return TextChecks.equal(other.secondary, this.secondary) && TextChecks.equal(other.primary, this.primary);
    }

    // Serialized through SerializedForm, which rebuilds the pair on read.
    private final Object writeReplace() throws ObjectStreamException {
        // Arguments go in (secondary, primary) order because SerializedForm stores its first
        // argument as secondary.
        return new SerializedForm(this.secondary, this.primary);
    }

    public static final class SerializedForm implements Serializable {
        public static final Helper HELPER = new Helper(null);
        /**
         * This fixed serialVersionUID ties the stream format to this proxy class. Changing it
         * makes previously written streams fail to deserialize.
         */
        private static final long serialVersionUID = -2488473066578201069L;
        private final String primary;
        private final String secondary;

        public SerializedForm(String str, String str2) {
            Checks.checkParameter(str2, "");
            this.secondary = str;
            this.primary = str2;
        }

        private final Object readResolve() throws ObjectStreamException {
            // Rebuilding goes through the public constructor, so a stream lacking primary fails
            // its check and a missing secondary becomes null again.
            return new IdentifierPair(this.secondary, this.primary);
        }

        public static final class Helper {
            public Helper(ConstructorMarker marker) {
                this();
            }

            private Helper() {
            }
        }
    }
}
