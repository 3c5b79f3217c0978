// Thin class: Nimbus JOSE's JWEJCAContext (com.nimbusds.jose.jca.JWEJCAContext, final: holds one) under the protected
// name o.CryptoContext, for o.JweCrypto; getMacProvider is getMACProvider.
package o;

import com.nimbusds.jose.jca.JWEJCAContext;

import java.security.Provider;
import java.security.SecureRandom;

public final class CryptoContext {
    public final JWEJCAContext context;

    public CryptoContext(JWEJCAContext context) {
        this.context = context;
    }

    public SecureRandom getSecureRandom() {
        return context.getSecureRandom();
    }

    public Provider getContentEncryptionProvider() {
        return context.getContentEncryptionProvider();
    }

    public Provider getMacProvider() {
        return context.getMACProvider();
    }
}
