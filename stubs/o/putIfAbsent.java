// Thin class: Nimbus JOSE's JWEJCAContext (com.nimbusds.jose.jca.JWEJCAContext, final: holds one) under the release's
// name o.putIfAbsent, for app.JweCapabilitiesBase (Nimbus's BaseJWEProvider), whose getJCAContext hands it out.
package o;

import com.nimbusds.jose.jca.JWEJCAContext;

public final class putIfAbsent {
    public final JWEJCAContext context = new JWEJCAContext();
}
