package o;

import java.util.Set;

/**
 * The stored ids of the onboardings that the server listed at login as not seen yet (app.AppPreferences
 * keeps them): OnboardingRepository shows only those and removes one once it is seen.
 */
public interface SeenStorage {
    Set<String> getSeenIds();

    void saveSeenIds(Set<String> ids);
}
