package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The user's location parameters (latitude, longitude, city) in the app's preferences, under the
 * keys that app.PrefsStore reads them by.
 */
public class ParamStore {
    private final SharedPreferences preferences;

    public ParamStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Completable saveParam(String key, String value) {
        return Completable.fromAction(() -> preferences.edit().putString(key, value).apply());
    }

    public Single<ParamValue> getParam(String key) {
        return Single.fromCallable(() -> new ParamValue(preferences.getString(key, null)));
    }
}
