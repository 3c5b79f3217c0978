/*
 * Hosts a single ContentFragment. The base class gets the fragment from createFragment, and
 * onCreate shows it right after the standard setup. The companion builds an Intent that opens the
 * content screen.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.SingleFragmentActivity;

public final class ContentHostActivity extends SingleFragmentActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    public Fragment createFragment() {
        return createContentFragment();
    }

    public ContentFragment createContentFragment() {
        // Each call returns a new fragment from the ContentFragment factory.
        return ContentFragment.Companion.newInstance();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs first, so the activity is fully set up before showFragment displays
        // the fragment.
        showFragment();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent getIntent(Context context) {
            // The intent names ContentFragment as the class to show. The null together with mask 4
            // leaves the third argument of newIntent at its default.
            return o.FragmentContainerActivity.Companion.newIntent$default(o.FragmentContainerActivity.Companion, context, ContentFragment.class, null, 4, null);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
