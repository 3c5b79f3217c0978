// Stands in for Koin's named qualifier factory (org.koin.core.qualifier.QualifierKt.named) under the release's protected name
// o.enableViewTransition: onNavigationEvent(name) is named(name).
package o;

public final class enableViewTransition {
    private enableViewTransition() {
    }

    public static cloneConstraintSet onNavigationEvent(String name) {
        return new animateTo(name);
    }
}
