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
}
