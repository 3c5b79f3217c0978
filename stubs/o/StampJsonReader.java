// Stands in for Gson (com.google.gson.Gson, final) under the name that the loyalty repository's stamp
// item reader gives it: the app's Gson (o.GsonFactory), which reads the app's renamed field names.
package o;

import com.google.gson.Gson;

public final class StampJsonReader {
    private final Gson gson = new GsonFactory().getBuilder().create();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
