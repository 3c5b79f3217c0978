// Stands in for Nimbus JOSE's X509CertChainUtils.toBase64List (com.nimbusds.jose.util) under the release's name
// o.Base64Parser, as o.JwkFields (Nimbus' JWKMetadata) reads a key's certificate chain.
package o;

import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.X509CertChainUtils;
import java.text.ParseException;
import java.util.List;

public final class Base64Parser {
    private Base64Parser() {
    }

    public static List<Base64> parseList(List<Object> values) throws ParseException {
        return X509CertChainUtils.toBase64List(values);
    }
}
