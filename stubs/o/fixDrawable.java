// Stands in for Gson (com.google.gson.Gson, final in Gson) under the release's protected name o.fixDrawable:
// it holds a Gson made from the app's builder (o.GsonFactory), so the JSON carries the app's field names.
package o;

import com.google.gson.Gson;
import java.lang.reflect.Type;

public final class fixDrawable {
    private final Gson gson;

    public fixDrawable() {
        this(new GsonFactory().getBuilder().create());
    }

    fixDrawable(Gson gson) {
        this.gson = gson;
    }

    /** toJson */
    public String ICustomTabsCallback(Object value) {
        return gson.toJson(value);
    }

    /** fromJson */
    public <T> T ICustomTabsCallback(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** fromJson */
    public <T> T ICustomTabsCallback(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
