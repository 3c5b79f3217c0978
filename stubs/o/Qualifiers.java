// Stands in for Koin's named qualifier factory (org.koin.core.qualifier.QualifierKt.named) under the release's protected name
// o.Qualifiers: named(name) is enableViewTransition.onNavigationEvent(name).
package o;

public final class Qualifiers {
    private Qualifiers() {
    }

    public static NamedQualifier named(String name) {
        return (NamedQualifier) enableViewTransition.onNavigationEvent(name);
    }
}
