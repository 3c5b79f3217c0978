/*
 * Reads the standard members of a JSON Web Key from an already parsed JSON object map and turns
 * each into its Nimbus JOSE type. JsonFields and Base64Parser handle the raw lookups, and the
 * library's own parse methods handle conversion to its types.
 */
package o;

import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.jwk.KeyOperation;
import com.nimbusds.jose.jwk.KeyType;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.Base64URL;
import java.net.URI;
import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class JwkFields {
    static KeyType parseKeyType(Map<String, Object> map) throws ParseException {
        try {
            // An IllegalArgumentException from KeyType.parse is rethrown as ParseException at
            // offset 0, so callers deal with one exception type.
            return KeyType.parse(JsonFields.getString(map, "kty"));
        } catch (IllegalArgumentException e) {
            throw new ParseException(e.getMessage(), 0);
        }
    }

    static KeyUse parseKeyUse(Map<String, Object> map) throws ParseException {
        return KeyUse.parse(JsonFields.getString(map, "use"));
    }

    static Set<KeyOperation> parseKeyOperations(Map<String, Object> map) throws ParseException {
        return KeyOperation.parse(JsonFields.getStringSet(map, "key_ops"));
    }

    static Algorithm parseAlgorithm(Map<String, Object> map) throws ParseException {
        return Algorithm.parse(JsonFields.getString(map, "alg"));
    }

    static String parseKeyId(Map<String, Object> map) throws ParseException {
        return JsonFields.getString(map, "kid");
    }

    static URI parseX5u(Map<String, Object> map) throws ParseException {
        return JsonFields.getURI(map, "x5u");
    }

    static Base64URL parseX5t(Map<String, Object> map) throws ParseException {
        return JsonFields.getBase64URL(map, "x5t");
    }

    static Base64URL parseX5tS256(Map<String, Object> map) throws ParseException {
        return JsonFields.getBase64URL(map, "x5t#S256");
    }

    static List<Base64> parseX5c(Map<String, Object> map) throws ParseException {
        List<Base64> list = Base64Parser.parseList(JsonFields.getList(map, "x5c"));
        // An empty x5c list is reported as null, the same as an absent member.
        return (list == null || !list.isEmpty()) ? list : null;
    }
}
