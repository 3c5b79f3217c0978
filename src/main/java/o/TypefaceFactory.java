/*
 * Builds an EnvironmentCompat from a BuilderWrapper resolved from the scope; invoke is the untyped
 * two-argument entry point that calls create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class TypefaceFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final TypefaceFactory INSTANCE = new TypefaceFactory();

    public final EnvironmentCompat create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // BuilderWrapper is also one of the five lookups ManagerFactory makes.
        BuilderWrapper builderWrapper = (BuilderWrapper) scope.onMessageChannelReady(approxLength.onNavigationEvent(BuilderWrapper.class), null, null);
        return new EnvironmentCompat(builderWrapper);
    }

    TypefaceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
