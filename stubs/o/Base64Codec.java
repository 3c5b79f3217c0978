// Stands in, under the release's name o.Base64Codec, for Nimbus JOSE's Base64Codec (package-private
// there): decode goes through Nimbus's public Base64, which decodes with it (o.Base64Value is Nimbus's Base64).
package o;

import com.nimbusds.jose.util.Base64;

public final class Base64Codec {

    private Base64Codec() {
    }

    public static byte[] decode(String base64) {
        return new Base64(base64).decode();
    }
}
