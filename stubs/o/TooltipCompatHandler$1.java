// Stands in for Nimbus JOSE's JWEAlgorithm (com.nimbusds.jose.JWEAlgorithm, final: holds one) under the release's
// name o.TooltipCompatHandler$1, as app.JweCapabilitiesBase (Nimbus's BaseJWEProvider) lists the algorithms it supports.
package o;

import com.nimbusds.jose.JWEAlgorithm;

public final class TooltipCompatHandler$1 {
    public final JWEAlgorithm algorithm;

    public TooltipCompatHandler$1(JWEAlgorithm algorithm) {
        this.algorithm = algorithm;
    }
}
