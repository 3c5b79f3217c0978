// Stands in for GsonBuilder (com.google.gson.GsonBuilder, final in Gson) under the name that the
// loyalty repository gives it: it starts from the app's builder (o.GsonFactory), which reads the app's
// renamed field names; build() is create().
package o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Type;

public final class JsonConverterBuilder {
    private final GsonBuilder builder = new GsonFactory().getBuilder();

    public JsonConverterBuilder registerTypeAdapter(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    public Gson build() {
        return builder.create();
    }
}
