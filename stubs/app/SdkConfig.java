// Thin class over the Facebook SDK's FacebookSdk (com.facebook, served: facebook-core 13.2.0; a final object) under the
// release's name app.SdkConfig: getExecutor, getApplicationId and getApplicationContext hand on to the served ones (the
// last two throw until the SDK is initialized, which nothing here does), for app.BackgroundTaskManager and
// app.ScheduleTask (MetadataIndexer); get is getApplicationContext too, for app.PositionRegistry (AppEventCollection);
// isIndexingAllowed is getCodelessSetupEnabled, for app.AppIndexingManager (CodelessManager).
package app;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

public final class SdkConfig {
    private SdkConfig() {
    }

    public static Executor getExecutor() {
        return FacebookSdk.getExecutor();
    }

    public static String getApplicationId() {
        return FacebookSdk.getApplicationId();
    }

    public static Context getApplicationContext() {
        return FacebookSdk.getApplicationContext();
    }

    /** getApplicationContext */
    public static Context get() {
        return FacebookSdk.getApplicationContext();
    }

    /** getCodelessSetupEnabled */
    public static boolean isIndexingAllowed() {
        return FacebookSdk.getCodelessSetupEnabled();
    }
}
