/*
 * Activity that hosts a single fragment: createFragment delegates to createHostedFragment, which
 * returns a new HostedFragment. Companion builds the explicit intent that launches this activity,
 * and newIntent just calls createIntent.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class LocationRequestHost extends SingleFragmentActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    public Fragment createFragment() {
        return createHostedFragment();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            return new Intent(context, LocationRequestHost.class);
        }

        public final Intent newIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            return createIntent(context);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public HostedFragment createHostedFragment() {
        // Each call makes a new HostedFragment instance through its companion.
        return HostedFragment.Companion.newInstance();
    }
}
