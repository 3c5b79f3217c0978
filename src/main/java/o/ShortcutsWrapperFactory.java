/*
 * Builds a ShortcutsWrapper from a scope by looking up its one ShortcutsSource dependency there;
 * ShortcutsCollector registers the shared INSTANCE as that type's factory.
 */
package o;

final class ShortcutsWrapperFactory extends Lambda implements Function2 {
    public static final ShortcutsWrapperFactory INSTANCE;

    static {
        ShortcutsWrapperFactory shortcutsWrapperFactory = new ShortcutsWrapperFactory();
        INSTANCE = shortcutsWrapperFactory;
    }

    ShortcutsWrapperFactory() {
        super(2);
    }

    /**
     * Both arguments are null-checked, but parameters is never read; the lookup passes null for
     * its two trailing arguments.
     */
    public final ShortcutsWrapper create(final Scope scope, final ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        return new ShortcutsWrapper((ShortcutsSource) scope.get(Reflection.getOrCreateKotlinClass(ShortcutsSource.class), null, null));
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // Arguments of the wrong type fail here with ClassCastException.
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
