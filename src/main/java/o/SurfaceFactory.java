/*
 * Builds a SurfaceWrapper from a scope by looking up its one SurfaceSource dependency there;
 * ShortcutsCollector registers the shared INSTANCE as that type's factory.
 */
package o;

final class SurfaceFactory extends Lambda implements Function2 {
    public static final SurfaceFactory INSTANCE;

    static {
        SurfaceFactory surfaceFactory = new SurfaceFactory();
        INSTANCE = surfaceFactory;
    }

    SurfaceFactory() {
        super(2);
    }

    public final SurfaceWrapper create(final Scope scope, final ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // parameters is only null-checked, and the lookup passes null for its two trailing
        // arguments.
        return new SurfaceWrapper(
                (SurfaceSource) scope.get(Reflection.getOrCreateKotlinClass(SurfaceSource.class), null, null)
        );
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // Arguments of the wrong type fail here with ClassCastException.
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
