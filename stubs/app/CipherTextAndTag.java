// Stands in for Nimbus JOSE's AuthenticatedCipherText (com.nimbusds.jose.crypto.impl, final there: holds one) under the
// release's name app.CipherTextAndTag: the GCM cipher text and its authentication tag.
package app;

import com.nimbusds.jose.crypto.impl.AuthenticatedCipherText;

public final class CipherTextAndTag {
    private final AuthenticatedCipherText real;

    public CipherTextAndTag(byte[] cipherText, byte[] authenticationTag) {
        this.real = new AuthenticatedCipherText(cipherText, authenticationTag);
    }
}
