// Stands in for Nimbus JOSE's JWEProvider (com.nimbusds.jose.JWEProvider) under the release's name o.ViewStubCompat,
// for app.JweCapabilitiesBase: supportedJWEAlgorithms is onNavigationEvent, supportedEncryptionMethods
// extraCallbackWithResult (over the held-value classes o.TooltipCompatHandler$1 and o.cancelPendingShow).
package o;

import java.util.Set;

public interface ViewStubCompat {
    Set<TooltipCompatHandler$1> onNavigationEvent();

    Set<cancelPendingShow> extraCallbackWithResult();
}
