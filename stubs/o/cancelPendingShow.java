// Stands in for Nimbus JOSE's EncryptionMethod (com.nimbusds.jose.EncryptionMethod, final: holds one) under the
// release's name o.cancelPendingShow, as app.JweCapabilitiesBase (Nimbus's BaseJWEProvider) lists the methods it supports.
package o;

import com.nimbusds.jose.EncryptionMethod;

public final class cancelPendingShow {
    public final EncryptionMethod method;

    public cancelPendingShow(EncryptionMethod method) {
        this.method = method;
    }
}
