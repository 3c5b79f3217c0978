package o;

import android.app.Activity;

/**
 * What app.BrandsSummaryFragment releases with its activity when it is destroyed (its one called member).
 * Nothing in the app sets the fragment's field of this type, so no class implements it.
 */
public interface ConstraintLayout$Measurer {
    void extraCallbackWithResult(Activity activity);
}
