// Stands in for Koin's named qualifier factory (org.koin.core.qualifier.QualifierKt.named) under the release's protected name
// o.enableViewTransition: onNavigationEvent(name) is named(name).
package o;

public final class enableViewTransition {
    private enableViewTransition() {
    }

    public static DependencyQualifier onNavigationEvent(String name) {
        return new Named(name);
    }

    private static final class Named implements NamedQualifier {
        private final String value;

        Named(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Named && ((Named) other).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}
