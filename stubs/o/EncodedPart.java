// Thin class: Nimbus JOSE's Base64URL (com.nimbusds.jose.util.Base64URL) under the protected name o.EncodedPart, the
// parts that o.JweCrypto encodes and decodes.
package o;

import com.nimbusds.jose.util.Base64URL;

public class EncodedPart extends Base64URL {
    private static final long serialVersionUID = 1L;

    public EncodedPart(String base64URL) {
        super(base64URL);
    }

    public static EncodedPart encode(byte[] bytes) {
        return new EncodedPart(Base64URL.encode(bytes).toString());
    }
}
