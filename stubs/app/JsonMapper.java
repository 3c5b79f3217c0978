// Stands in for Gson (com.google.gson.Gson, served; final) under the release's name app.JsonMapper: holds
// the Gson that asks an app.JsonValueAdapterFactory for an adapter (no members called).
package app;

import com.google.gson.Gson;

public final class JsonMapper {
    private final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }
}
