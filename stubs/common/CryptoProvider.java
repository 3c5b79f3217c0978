// Thin class: Nimbus JOSE's JWEProvider under the protected name common.CryptoProvider, for common.SignatureProvider (JWEDecrypter).
package common;

import com.nimbusds.jose.JWEProvider;

public interface CryptoProvider extends JWEProvider {
}
