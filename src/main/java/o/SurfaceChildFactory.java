/*
 * Builds a SurfaceChild from a scope by looking up two dependencies there, a SurfaceSource and a
 * ChildSource; ShortcutsCollector registers the shared INSTANCE as that type's factory.
 */
package o;

final class SurfaceChildFactory extends Lambda implements Function2 {
    public static final SurfaceChildFactory INSTANCE;

    static {
        SurfaceChildFactory surfaceChildFactory = new SurfaceChildFactory();
        INSTANCE = surfaceChildFactory;
    }

    SurfaceChildFactory() {
        super(2);
    }

    public final SurfaceChild create(final Scope scope, final ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // The lookups run in argument order, SurfaceSource first, so if that one fails,
        // ChildSource is never requested; parameters is only null-checked.
        return new SurfaceChild(
                (SurfaceSource) scope.get(Reflection.getOrCreateKotlinClass(SurfaceSource.class), null, null),
                (ChildSource) scope.get(Reflection.getOrCreateKotlinClass(ChildSource.class), null, null)
        );
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // Arguments of the wrong type fail here with ClassCastException.
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
