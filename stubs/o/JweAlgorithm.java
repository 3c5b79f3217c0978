// Stands in for Nimbus JOSE's JWEAlgorithm (com.nimbusds.jose.JWEAlgorithm, final: holds one) under the release's
// name o.JweAlgorithm, as o.EncryptionCapabilities (Nimbus's JWEProvider) lists the algorithms it supports.
package o;

import com.nimbusds.jose.JWEAlgorithm;

public final class JweAlgorithm {
    public final JWEAlgorithm algorithm;

    public JweAlgorithm(JWEAlgorithm algorithm) {
        this.algorithm = algorithm;
    }
}
