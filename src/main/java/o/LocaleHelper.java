/*
 * Switches the app's locale between Polish (pl-PL) and US English. applyLocale picks the Locale,
 * creates and destroys a WebView, and then writes the locale into both the given context's and the
 * application's resource configuration. restartWithLocale does the same and then relaunches an
 * activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import java.util.Locale;

public class LocaleHelper {
    private static final Locale polish = new Locale("pl", "PL");
    private static final Locale english = new Locale("en", "US");

    public static String normalizeLocale(String country) {
        // Substring match, tested in this order: "pl_PL" gives "pl-PL", "en_GB" gives "en-US", and
        // "de" is returned as is.
        return country.contains("pl") ? "pl-PL" : (country.contains("en") ? "en-US" : country);
    }

    public void restartWithLocale(Intent intent, Activity activity, String locale) {
        // The locale is set before the new activity starts so that it loads resources in the new
        // locale; the current activity is finished afterwards.
        this.applyLocale(locale, activity);
        activity.startActivity(intent);
        activity.finish();
    }

    public void applyLocale(String locale, Context context) {
        // Any value without "pl", "de" included, falls back to US English.
        Locale localeInstance = locale.contains("pl") ? polish : english;
        this.applyLocaleToContext(localeInstance, context);
    }

    private void applyLocaleToContext(Locale locale, Context context) {
        // The first WebView of the process resets the resources to the system locale, so it is
        // created before the locale is set.
        this.warmUpWebView(context);
        this.updateResources(locale, context);
        // Both are updated so that resources read through either context use the chosen locale.
        this.updateResources(locale, context.getApplicationContext());
    }

    private void updateResources(Locale locale, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
    }

    public void warmUpWebView(Context context) {
        try {
            WebView webView = new WebView(context);
            webView.destroy();
        } catch (Exception e) {
            // A WebView failure is only logged, so the locale is still applied.
            ErrorLogger.log(e);
        }
    }

}
