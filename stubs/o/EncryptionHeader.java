// Thin class: Nimbus JOSE's JWEHeader (com.nimbusds.jose.JWEHeader, final: holds one) under the protected name
// o.EncryptionHeader, for o.JweCrypto (ContentCryptoProvider).
package o;

import com.nimbusds.jose.JWEHeader;

public final class EncryptionHeader {
    public final JWEHeader header;

    public EncryptionHeader(JWEHeader header) {
        this.header = header;
    }

    public ContentEncryptionMethod getEncryptionMethod() {
        return new ContentEncryptionMethod(header.getEncryptionMethod());
    }
}
