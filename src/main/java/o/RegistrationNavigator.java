/*
 * Activity that opens the registration flow by hosting the credentials fragment and lets that flow
 * show or hide a progress indicator.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class RegistrationNavigator extends SingleFragmentActivity implements ProgressHost {
    public static final Launcher LAUNCHER = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Public route to the private constructor; the marker argument is ignored, which is why
         * LAUNCHER is built by passing null.
         */
        public Launcher(ConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Checks.checkNotNullParameter(context, "");
            // Builds an explicit intent naming this activity class; starting it is left to the
            // caller.
            return new Intent(context, RegistrationNavigator.class);
        }
    }

    @Override
    public Fragment createFragment() {
        // Supplies the fragment this activity hosts, taken from the credentials fragment's
        // newInstance.
        return RegistrationCredentialsFragment.Companion.newInstance();
    }

    /**
     * Both progress methods pass straight through to setProgressVisible from the base activity.
     */
    public final void showProgress() {
        setProgressVisible(true);
    }

    public final void hideProgress() {
        setProgressVisible(false);
    }
}
