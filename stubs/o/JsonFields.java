// Stands in for Nimbus JOSE's JSONObjectUtils (com.nimbusds.jose.util.JSONObjectUtils) under the release's name
// o.JsonFields, as o.JwkFields (Nimbus' JWKMetadata) reads a key's members; getStringSet is getStringList, getList
// getJSONArray.
package o;

import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.JSONObjectUtils;
import java.net.URI;
import java.text.ParseException;
import java.util.List;
import java.util.Map;

public final class JsonFields {
    private JsonFields() {
    }

    public static String getString(Map<String, Object> map, String key) throws ParseException {
        return JSONObjectUtils.getString(map, key);
    }

    public static List<String> getStringSet(Map<String, Object> map, String key) throws ParseException {
        return JSONObjectUtils.getStringList(map, key);
    }

    public static URI getURI(Map<String, Object> map, String key) throws ParseException {
        return JSONObjectUtils.getURI(map, key);
    }

    public static Base64URL getBase64URL(Map<String, Object> map, String key) throws ParseException {
        return JSONObjectUtils.getBase64URL(map, key);
    }

    public static List<Object> getList(Map<String, Object> map, String key) throws ParseException {
        return JSONObjectUtils.getJSONArray(map, key);
    }
}
