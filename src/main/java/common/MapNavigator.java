/*
 * Opens directions to a coordinate. It first tries a google.navigation uri and falls back to a geo
 * uri when no app resolves the first.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/** Opens directions to a place in the device's maps app. */
public class MapNavigator {
    private final Context context;

    public MapNavigator(Context context) {
        this.context = context;
    }

    public void navigate(double latitude, double longitude) {
        // Locale.US keeps a dot as the decimal sign, so 52.1 is written "52.100000" and not
        // "52,100000" under a comma locale.
        Uri uri = Uri.parse(String.format(Locale.US, "google.navigation:q=%f,%f", latitude, longitude));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f", latitude, longitude, latitude, longitude)));
        }
        // The new-task flag lets the start work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
