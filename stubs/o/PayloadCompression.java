// Thin class: Nimbus JOSE's DeflateHelper (com.nimbusds.jose.crypto.impl) under the protected name o.PayloadCompression,
// for o.JweCrypto: compress is applyCompression, decompress applyDecompression.
package o;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.DeflateHelper;

final class PayloadCompression {
    private PayloadCompression() {
    }

    static byte[] compress(EncryptionHeader header, byte[] bytes) throws JOSEException {
        return DeflateHelper.applyCompression(header.header, bytes);
    }

    static byte[] decompress(EncryptionHeader header, byte[] bytes) throws JOSEException {
        return DeflateHelper.applyDecompression(header.header, bytes);
    }
}
