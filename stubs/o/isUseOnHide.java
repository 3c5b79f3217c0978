// Thin class: Koin's KoinApplication (org.koin.core.KoinApplication, final: this holds the real one) under the
// protected name o.isUseOnHide, for o.MotionHelperInterface (Koin's startKoin).
package o;

public final class isUseOnHide {
    private final org.koin.core.KoinApplication application;

    public isUseOnHide(org.koin.core.KoinApplication application) {
        this.application = application;
    }
}
