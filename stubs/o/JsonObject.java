// Thin class: json-smart's JSONObject (net.minidev.json.JSONObject) under the release's name o.JsonObject, what
// o.JwtClaims (Nimbus's JWTClaimsSet) gives as its JSON object.
package o;

import java.util.Map;

public class JsonObject extends net.minidev.json.JSONObject {

    public JsonObject(Map<String, ?> map) {
        super(map);
    }
}
