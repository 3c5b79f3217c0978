// Stands in for GsonBuilder (com.google.gson.GsonBuilder, final in Gson) under the release's protected name
// o.DrawableUtils: it starts from the app's builder (o.GsonFactory), which reads the app's renamed field names.
package o;

import com.google.gson.GsonBuilder;

public final class DrawableUtils {
    private final GsonBuilder builder = new GsonFactory().getBuilder();

    /** setFieldNamingPolicy: IDENTITY keeps the app's builder's strategy (it reads the fields' own names). */
    public DrawableUtils extraCallback(canSafelyMutateDrawable policy) {
        if (policy != canSafelyMutateDrawable.IDENTITY) {
            builder.setFieldNamingPolicy(policy.policy);
        }
        return this;
    }

    /** setDateFormat */
    public DrawableUtils onMessageChannelReady(String pattern) {
        builder.setDateFormat(pattern);
        return this;
    }

    /** create */
    public fixDrawable onNavigationEvent() {
        return new fixDrawable(builder.create());
    }
}
