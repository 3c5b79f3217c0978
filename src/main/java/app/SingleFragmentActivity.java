/*
 * Activity that hosts a single fragment, created from FragmentHolder.instance whenever the base
 * class asks for one. Its companion builds the explicit Intent that starts the activity.
 */
package app;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class SingleFragmentActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public Fragment createFragment() {
        return FragmentHolder.instance.newFragment();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Preconditions.checkNotNullParameter(context, "");
            return new Intent(context, SingleFragmentActivity.class);
        }

        /**
         * A public constructor that takes an ignored marker lets the static field be built while
         * the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
