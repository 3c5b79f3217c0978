// Stands in for Nimbus JOSE's Base64URL (com.nimbusds.jose.util.Base64URL) under the release's name o.Payload: a
// Base64URL-encoded value whose text o.ByteConverter (Nimbus's AAD) turns into bytes.
package o;

import com.nimbusds.jose.util.Base64URL;

public class Payload extends Base64URL {
    public Payload(String base64URL) {
        super(base64URL);
    }
}
