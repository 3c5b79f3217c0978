/*
 * Passes a drawable scaleBitmap through onNavigationEvent with a new getCallingPackage's
 * ICustomTabsCallback result.
 */
package o;

import android.graphics.drawable.Drawable;

public final class DrawableFlows {

    public static final scaleBitmap<Drawable> apply(scaleBitmap<Drawable> bitmap) {
        return bitmap.onNavigationEvent(new getCallingPackage().ICustomTabsCallback());
    }
}
