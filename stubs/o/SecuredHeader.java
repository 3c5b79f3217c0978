// Stands in for Nimbus JOSE's CommonSEHeader (com.nimbusds.jose, package-private there: called members only) under the
// release's name o.SecuredHeader, over the served Header: toParameterMap is its toJSONObject, encode its toBase64URL.
package o;

import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.Header;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.Base64URL;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SecuredHeader extends Header {
    private static final long serialVersionUID = 1L;

    protected SecuredHeader(Algorithm alg, JOSEObjectType typ, String cty, Set<String> crit, URI jku, JWK jwk, URI x5u,
            Base64URL x5t, Base64URL x5t256, List<Base64> x5c, String kid, Map<String, Object> customParams,
            Base64URL parsedBase64URL) {
        super(alg, typ, cty, crit, customParams, parsedBase64URL);
    }

    public Base64URL encode() {
        return toBase64URL();
    }

    public Map<String, Object> toParameterMap() {
        return super.toJSONObject();
    }

    @Override
    public Map<String, Object> toJSONObject() {
        return toParameterMap();
    }
}
