// Thin class: Nimbus JOSE's AuthenticatedCipherText (com.nimbusds.jose.crypto.impl, final: holds one) under the
// protected name o.CipherResult, what o.CbcHmacCipher and o.GcmCipher give.
package o;

import com.nimbusds.jose.crypto.impl.AuthenticatedCipherText;

final class CipherResult {
    private final AuthenticatedCipherText text;

    CipherResult(AuthenticatedCipherText text) {
        this.text = text;
    }

    byte[] getCipherText() {
        return text.getCipherText();
    }

    byte[] getAuthenticationTag() {
        return text.getAuthenticationTag();
    }
}
