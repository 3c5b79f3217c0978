/*
 * Defines two icon variants, Primary and Secondary, each reachable only as its single INSTANCE, so
 * variants can be compared by identity.
 */
package o;

public abstract class IconVariant {
    private IconVariant() {
    }

    public IconVariant(ConstructorMarker marker) {
        this();
    }

    public static final class Primary extends IconVariant {
        public static final Primary INSTANCE = new Primary();

        private Primary() {
            super((ConstructorMarker) null);
        }
    }

    public static final class Secondary extends IconVariant {
        public static final Secondary INSTANCE = new Secondary();

        private Secondary() {
            super((ConstructorMarker) null);
        }
    }
}
