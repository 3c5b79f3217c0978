// Stands in for Nimbus JOSE's JWEHeader (com.nimbusds.jose.JWEHeader, final: holds one) under the release's name
// o.PayloadView; getPayload is its toBase64URL, the encoded header that o.ByteConverter (Nimbus's AAD) takes.
package o;

import com.nimbusds.jose.JWEHeader;

public final class PayloadView {
    public final JWEHeader header;

    public PayloadView(JWEHeader header) {
        this.header = header;
    }

    public Payload getPayload() {
        return new Payload(header.toBase64URL().toString());
    }
}
