// Stands in for Gson's JsonToken (com.google.gson.stream.JsonToken, an enum) under the release's name
// o.getLocationOffset: the token that o.getNextLocationOffset peeks is compared with NULL.
package o;

import com.google.gson.stream.JsonToken;

public final class getLocationOffset {
    public static final JsonToken NULL = JsonToken.NULL;

    private getLocationOffset() {
    }
}
