// Thin class: Nimbus JOSE's Base64URL under the protected name common.JosePart, for common.SignatureProvider.
package common;

import com.nimbusds.jose.util.Base64URL;

public class JosePart extends Base64URL {
    public JosePart(String base64URL) {
        super(base64URL);
    }
}
