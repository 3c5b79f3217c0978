package o;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's private values (the device key, o.AuthorizationKeyProvider), kept in the app's own preferences file. */
public final class SecureStorage {
    private final SharedPreferences preferences;

    public SecureStorage(Context context) {
        this.preferences = context.getSharedPreferences("secure_storage", Context.MODE_PRIVATE);
    }

    /** The value under the key, or none. */
    public setContentPadding<getActivityThreadClass<String>> get(String key) {
        return setContentPadding.fromCallable(() -> new getActivityThreadClass<>(read(key)));
    }

    public String read(String key) {
        return preferences.getString(key, null);
    }

    public void write(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}
