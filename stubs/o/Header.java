// Stands in for Nimbus JOSE's EncryptionMethod (com.nimbusds.jose.EncryptionMethod, final: holds one) under the
// release's name o.Header, as o.EncryptionCapabilities (Nimbus's JWEProvider) lists the methods it supports.
package o;

import com.nimbusds.jose.EncryptionMethod;

public final class Header {
    public final EncryptionMethod method;

    public Header(EncryptionMethod method) {
        this.method = method;
    }
}
