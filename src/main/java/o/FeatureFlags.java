package o;

/**
 * A feature switch of the app: the start asks for location only while it is on.
 */
public class FeatureFlags {
    private final boolean enabled;

    public FeatureFlags(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Named flags that the app writes and watches while it runs (e.g. cashbackWidgetIsActive). */
    private final java.util.Map<String, io.reactivex.subjects.BehaviorSubject<Boolean>> flags = new java.util.concurrent.ConcurrentHashMap<>();

    private io.reactivex.subjects.BehaviorSubject<Boolean> flag(String name, boolean defaultValue) {
        return flags.computeIfAbsent(name, key -> io.reactivex.subjects.BehaviorSubject.createDefault(defaultValue));
    }

    /** The flag's value now and after each change; defaultValue until it is first set. */
    public getContentPaddingTop<Boolean> observeFlag(String name, boolean defaultValue) {
        return getContentPaddingTop.wrap(flag(name, defaultValue).distinctUntilChanged());
    }

    public lambda$connect$0 setFlag(String name, boolean value) {
        return lambda$connect$0.onNavigationEvent(() -> flag(name, value).onNext(value));
    }
}
