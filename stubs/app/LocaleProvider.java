// Thin class over the Facebook SDK's Utility (com.facebook.internal, served: facebook-core 13.2.0) under the release's
// name app.LocaleProvider, for app.AppIndexingManager (CodelessManager): getCurrentLocale hands on to the served one.
package app;

import com.facebook.internal.Utility;

import java.util.Locale;

public final class LocaleProvider {
    private LocaleProvider() {
    }

    public static Locale getCurrentLocale() {
        return Utility.getCurrentLocale();
    }
}
