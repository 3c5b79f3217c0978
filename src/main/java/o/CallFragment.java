/*
 * An activity that shows a single CallContentFragment, created through createFragment once
 * showFragment runs in onCreate. Its nested IntentBuilder makes the Intent that launches it.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class CallFragment extends SingleFragmentActivity {
    /**
     * Static entry point for building the launch Intent.
     */
    public static final IntentBuilder Companion = new IntentBuilder((ConstructorMarker) null);

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come after super.onCreate, which sets up the activity before a fragment is shown.
        showFragment();
    }

    public Fragment createFragment() {
        return newContentFragment();
    }

    public final CallContentFragment newContentFragment() {
        return new CallContentFragment();
    }

    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        public IntentBuilder(ConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            // Rejects a null context before the Intent is built.
            NullChecks.checkNotNullParameter((Object) context, "");
            return new Intent(context, CallFragment.class);
        }
    }
}
