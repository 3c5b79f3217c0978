// Stands in for Gson (com.google.gson.Gson, final in Gson) under the app's name common.JsonMapper: it
// holds the app's Gson (o.GsonFactory), so the JSON carries the app's field names.
package common;

import com.google.gson.Gson;
import o.GsonFactory;

public final class JsonMapper {
    private final Gson gson = new GsonFactory().getBuilder().create();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
