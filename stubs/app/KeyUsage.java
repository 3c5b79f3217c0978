// Thin class: Nimbus JOSE's KeyUse (com.nimbusds.jose.jwk.KeyUse, final: holds one) under the release's name
// app.KeyUsage, for app.KeyPurposes (a copy of KeyUseAndOpsConsistency); SIGNING is KeyUse.SIGNATURE.
package app;

import com.nimbusds.jose.jwk.KeyUse;

final class KeyUsage {
    static final KeyUsage SIGNING = new KeyUsage(KeyUse.SIGNATURE);
    static final KeyUsage ENCRYPTION = new KeyUsage(KeyUse.ENCRYPTION);

    private final KeyUse use;

    private KeyUsage(KeyUse use) {
        this.use = use;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyUsage && use.equals(((KeyUsage) other).use);
    }

    @Override
    public int hashCode() {
        return use.hashCode();
    }
}
