package o;

/** The screens' injection step: the Koin container resolves each dependency when it is first used, so there is nothing to inject up front. */
public final class DependencyInjector {
    public static final DependencyInjector INSTANCE = new DependencyInjector();

    private DependencyInjector() {
    }

    public final void inject() {
    }
}
