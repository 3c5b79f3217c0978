// Stands in for Kotlin's package reference (kotlin.jvm.internal.PackageReference, a final served class) under the
// release's protected name o.DifferentialInterpolator, what o.HyperSpline (ReflectionFactory's
// getOrCreateKotlinPackage) creates: holds the served one and hands its members on.
package o;

import java.util.Collection;

import kotlin.jvm.internal.PackageReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public final class DifferentialInterpolator implements KDeclarationContainer {
    private final PackageReference served;

    public DifferentialInterpolator(Class<?> jClass, String moduleName) {
        served = new PackageReference(jClass, moduleName);
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return served.getMembers();
    }

    @Override
    public String toString() {
        return served.toString();
    }
}
