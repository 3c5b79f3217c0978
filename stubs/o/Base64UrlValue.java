// Thin class: Nimbus JOSE's Base64URL (com.nimbusds.jose.util.Base64URL) under the protected name o.Base64UrlValue, the
// signature part of o.SignedJws; only toString is called.
package o;

import com.nimbusds.jose.util.Base64URL;

public class Base64UrlValue extends Base64URL {
    private static final long serialVersionUID = 1L;

    public Base64UrlValue(String base64URL) {
        super(base64URL);
    }
}
