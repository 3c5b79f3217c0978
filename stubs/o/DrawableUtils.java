// Stands in for GsonBuilder (com.google.gson.GsonBuilder, final in Gson) under the release's protected name
// o.DrawableUtils: it starts from the app's builder (o.GsonFactory), which reads the app's renamed field names.
package o;

import com.google.gson.GsonBuilder;

public final class DrawableUtils {
    private final GsonBuilder builder = new GsonFactory().getBuilder();

    /** create */
    public fixDrawable onNavigationEvent() {
        return new fixDrawable(builder.create());
    }
}
