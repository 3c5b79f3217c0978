package o;

import android.content.Context;
import android.content.Intent;

/**
 * The steps after the first login: the location permission step (o.AskLocationPermissionActivity,
 * which answers RESULT_OK once it is done). The what's-new and personalization steps have no screen
 * in the app.
 */
public final class AppNavigator {
    private AppNavigator() {
    }

    public static Intent createWelcomeIntent(Context context, boolean skipWhatIsNew, boolean skipLocation,
                                             boolean skipPersonalization) {
        return new Intent(context, AskLocationPermissionActivity.class)
                .putExtra("EXTRA_SKIP_ACTION_LEAVE_SCREEN", skipLocation);
    }
}
