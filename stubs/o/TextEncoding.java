// Stands in, under the release's name o.TextEncoding, for Nimbus JOSE's StandardCharset (CHARSET is its
// UTF_8), as o.Base64Value (Nimbus's Base64) reads it.
package o;

import com.nimbusds.jose.util.StandardCharset;

import java.nio.charset.Charset;

public final class TextEncoding {

    public static final Charset CHARSET = StandardCharset.UTF_8;

    private TextEncoding() {
    }
}
