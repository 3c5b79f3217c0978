// Thin class: Nimbus JOSE's JWEHeader (final: holds one) under the protected name common.JoseHeader, for common.SignatureProvider.
package common;

import com.nimbusds.jose.JWEHeader;

public final class JoseHeader {
    private final JWEHeader header;

    public JoseHeader(JWEHeader header) {
        this.header = header;
    }

    public JWEHeader toJweHeader() {
        return this.header;
    }
}
