package o;

import com.google.gson.Gson;

/**
 * Reads JSON with the app's Gson.
 */
public class JsonConverter {
    private final Gson gson;

    public JsonConverter(Gson gson) {
        this.gson = gson;
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
