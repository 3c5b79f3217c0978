package o;

import android.content.Context;
import android.content.Intent;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

/**
 * The steps after the first login: the brand personalization (o.SelectBrandsActivity) for an account that has not
 * been through it (UserInformationManager.isPersonalizationCompleted), unless the route skips it; else the location
 * permission step (o.AskLocationPermissionActivity). Both answer RESULT_OK once they are done. The what's-new step
 * has no screen in the app.
 */
public final class AppNavigator {
    private AppNavigator() {
    }

    public static Intent createWelcomeIntent(Context context, boolean skipWhatIsNew, boolean skipLocation,
                                             boolean skipPersonalization) {
        UserInformationManager user = org.koin.java.KoinJavaComponent.get(UserInformationManager.class);
        if (!skipPersonalization && !user.isGuest() && !user.isPersonalizationCompleted()) {
            return SelectBrandsActivity.Companion.createIntent(context);
        }
        return new Intent(context, AskLocationPermissionActivity.class)
                .putExtra("EXTRA_SKIP_ACTION_LEAVE_SCREEN", skipLocation);
    }
}
