/*
 * An activity whose createFragment supplies a new ProfileFragment from that fragment's companion
 * factory, and whose toolbar shows the profile title string. Its companion builds the explicit
 * intent that starts it, which carries no extras.
 */
package app;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import o.ProfileFragment;

public final class ProfileActivity extends o.SingleFragmentActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    public Fragment createFragment() {
        return ProfileFragment.Companion.newInstance();
    }

    @Override
    public o.ToolbarConfiguration getConfiguration() {
        return o.BaseActivity.simpleConfiguration$default(this, pl.ixvenia.prd.R.string.profile_toolbar_title, null, 2, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * The context is used only as the package source for the explicit intent.
         */
        public final Intent createIntent(Context context) {
            NullChecks.checkParameter((Object) context, "");
            return new Intent(context, ProfileActivity.class);
        }
    }
}
