package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the identity verification result's help button is hidden: it is once the help has been
 * opened from it (Group.openHelp).
 */
public final class InfoVisibility {
    public static final InfoVisibility INSTANCE = new InfoVisibility();
    private static final String PREFERENCES = "id_verification_help";
    private static final String DEFAULT_KEY = "helpShown";

    private InfoVisibility() {
    }

    public boolean shouldHide(Context context, String key) {
        return preferences(context).getBoolean(key == null ? DEFAULT_KEY : key, false);
    }

    /** Bit 1 of mask leaves key at its default (the result screen's help). */
    public static boolean shouldHide(InfoVisibility visibility, Context context, String key, int mask, Object marker) {
        return visibility.shouldHide(context, (mask & 2) != 0 ? null : key);
    }

    void markShown(Context context) {
        preferences(context).edit().putBoolean(DEFAULT_KEY, true).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
