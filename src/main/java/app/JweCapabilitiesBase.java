/*
 * Base for ViewStubCompat implementations that hold two required sets, JWE algorithms and
 * encryption methods, plus a putIfAbsent headerCache created fresh for each instance. The
 * constructor rejects a null for either set with IllegalArgumentException, checking algorithms
 * first. onNavigationEvent, extraCallbackWithResult and headerCache return the stored values.
 */
package app;

import java.util.Collections;
import java.util.Set;

import o.TooltipCompatHandler$1;
import o.ViewStubCompat;
import o.cancelPendingShow;
import o.putIfAbsent;

abstract class JweCapabilitiesBase implements ViewStubCompat {
    private final Set<TooltipCompatHandler$1> algorithms;
    private final putIfAbsent headerCache = new putIfAbsent();
    private final Set<cancelPendingShow> encryptionMethods;

    public JweCapabilitiesBase(Set<TooltipCompatHandler$1> algorithms, Set<cancelPendingShow> encryptionMethods) {
        if (algorithms == null) {
            throw new IllegalArgumentException("The supported JWE algorithm set must not be null");
        }
        // Wrapped with Collections.unmodifiableSet, so callers of onNavigationEvent get a view
        // that throws on modification.
        this.algorithms = Collections.unmodifiableSet(algorithms);
        if (encryptionMethods == null) {
            throw new IllegalArgumentException("The supported encryption methods must not be null");
        }
        this.encryptionMethods = encryptionMethods;
    }

    @Override
    public Set<TooltipCompatHandler$1> onNavigationEvent() {
        return this.algorithms;
    }

    @Override
    public Set<cancelPendingShow> extraCallbackWithResult() {
        return this.encryptionMethods;
    }

    public putIfAbsent headerCache() {
        return this.headerCache;
    }
}
