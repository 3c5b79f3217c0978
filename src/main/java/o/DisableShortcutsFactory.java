/*
 * Builds a DisableShortcutsHandler from a scope by looking up its one ShortcutsDisabler dependency
 * there; ShortcutsCollector registers the shared INSTANCE as the factory for that type.
 */
package o;

final class DisableShortcutsFactory extends Lambda implements Function2 {
    public static final DisableShortcutsFactory INSTANCE;

    static {
        DisableShortcutsFactory disableShortcutsFactory = new DisableShortcutsFactory();
        INSTANCE = disableShortcutsFactory;
    }

    DisableShortcutsFactory() {
        super(2);
    }

    /**
     * Both arguments are null-checked, but parameters is never read; the lookup passes null for
     * its two trailing arguments.
     */
    public final DisableShortcutsHandler create(final Scope scope, final ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        return new DisableShortcutsHandler((ShortcutsDisabler) scope.get(Reflection.getOrCreateKotlinClass(ShortcutsDisabler.class), null, null));
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // Function2 entry point: arguments of the wrong type fail here with ClassCastException.
        return create((Scope) p1, (ParametersHolder) p2);
    }
}
