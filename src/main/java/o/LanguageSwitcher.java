package o;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Puts a screen's resources in a language ("pl", "en_US", ...) and rebuilds a screen in a new one.
 */
public final class LanguageSwitcher {

    public void applyLanguage(String language, Activity activity) {
        Locale locale = toLocale(language);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Applies the language and starts the screen again with the same intent. */
    public void recreateWithLanguage(Intent intent, Activity activity, String language) {
        applyLanguage(language, activity);
        activity.finish();
        activity.startActivity(intent);
    }

    static Locale toLocale(String language) {
        String[] parts = language.replace('-', '_').split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }
}
