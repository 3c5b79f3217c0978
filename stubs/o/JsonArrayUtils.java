// Thin class: Nimbus's JSONArrayUtils (com.nimbusds.jose.util.JSONArrayUtils) under the release's name
// o.JsonArrayUtils (newJsonArray is newJSONArray), for o.JwtClaims.
package o;

import com.nimbusds.jose.util.JSONArrayUtils;
import java.util.List;

public final class JsonArrayUtils {

    private JsonArrayUtils() {
    }

    public static List<Object> newJsonArray() {
        return JSONArrayUtils.newJSONArray();
    }
}
