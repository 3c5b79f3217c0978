/*
 * Decides once, at construction, whether data collection is enabled: a value stored in shared
 * preferences wins, then the manifest meta-data entry with the same key, then true. On API 24 and
 * later the preferences are kept in device-protected storage. isEnabled reads the cached flag
 * under the object's lock.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class DataCollectionConfig {
    private final Context context;
    private final DataCollectionListener listener;
    private boolean enabled;
    private final SharedPreferences prefs;

    public DataCollectionConfig(Context context, String prefsName, DataCollectionListener listener) {
        this.context = getStorageContext(context);
        // The preference file name is a fixed prefix plus prefsName, so each prefsName gets its
        // own file.
        this.prefs = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + prefsName, 0);
        this.listener = listener;
        this.enabled = this.readPrefFlag();
    }

    private static Context getStorageContext(Context context) {
        // Device-protected storage can be read before the user first unlocks the device after
        // boot.
        return Build.VERSION.SDK_INT >= 24 ? ContextCompat.createDeviceProtectedStorageContext(context) : context;
    }

    public boolean isEnabled() {
        synchronized (this) {
            return this.enabled;
        }
    }

    private boolean readManifestFlag() {
        try {
            PackageManager pm = this.context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(this.context.getPackageName(), 128);
                if (appInfo != null) {
                    Bundle metaData = appInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                        return appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }

        // Reached when there is no package manager, app info, meta-data or key, or when the
        // package lookup throws NameNotFoundException.
        return true;
    }

    private boolean readPrefFlag() {
        return this.prefs.contains("firebase_data_collection_default_enabled") ? this.prefs.getBoolean("firebase_data_collection_default_enabled", true) : this.readManifestFlag();
    }
}
