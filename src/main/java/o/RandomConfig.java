/*
 * Holds an optional security provider and random source for callers; both default to null.
 */
package o;

import java.security.Provider;
import java.security.SecureRandom;

public class RandomConfig {
    private Provider provider;
    private SecureRandom secureRandom;

    public RandomConfig() {
        this(null, null);
    }

    public RandomConfig(Provider provider, SecureRandom secureRandom) {
        this.provider = provider;
        this.secureRandom = secureRandom;
    }

    public Provider getProvider() {
        return provider;
    }

    public SecureRandom getSecureRandom() {
        // When no source is stored, each call creates a new SecureRandom; it is not cached.
        return (secureRandom != null) ? secureRandom : new SecureRandom();
    }

}
