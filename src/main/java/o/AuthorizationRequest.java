/*
 * Builds an immutable login request holding a scope set and a state string. Every constructor ends
 * in the two-argument one, which rejects a state failing TextChecks.hasText and always adds
 * "openid" to the scopes. The one-argument form gets a random UUID as state through randomState.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class AuthorizationRequest {
    public static final Defaults DEFAULT = new Defaults(null);
    private final Set<String> scopes;
    private final String state;

    public final Set<String> getScopes() {
        return this.scopes;
    }

    public final String getState() {
        return this.state;
    }

    // Uses a random UUID as state when bit 2 of the mask is set.
    private static String randomState(String str, int i) {
        if ((i & 2) != 0) {
            str = UUID.randomUUID().toString();
            NullChecks.checkValueNotNull(str, "");
        }
        // With bit 2 clear the given string passes through unchanged, so the mask 2 sent by the
        // one-argument constructor always replaces its null state.
        return str;
    }

    public AuthorizationRequest(Collection collection, String str, int i, ConstructorMarker marker) {
        this(collection, randomState(str, i));
    }

    public AuthorizationRequest(Collection<String> collection, String str) {
        NullChecks.checkArgumentNotNull(str, "");
        if (TextChecks.hasText(str)) {
            Set unmodifiableSet;
            if (collection != null) {
                // Copying means later changes to the caller's collection don't reach the request,
                // and a null collection yields scopes of just "openid".
                unmodifiableSet = new HashSet<>(collection);
            } else {
                unmodifiableSet = new HashSet();
            }
            unmodifiableSet.add("openid");
            unmodifiableSet = Collections.unmodifiableSet(unmodifiableSet);
            NullChecks.checkValueNotNull(unmodifiableSet, "");
            this.scopes = unmodifiableSet;
            this.state = str;
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(ConstructorMarker marker) {
            this();
        }
    }

    public AuthorizationRequest(Collection<String> collection) {
        this(collection, null, 2, null);
    }
}
