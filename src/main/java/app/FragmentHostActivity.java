/*
 * Activity that shows a single HostedFragment. onCreate inflates a layout and puts a new fragment
 * instance into its container. FACTORY builds the Intent that starts the fragment through
 * FragmentLauncher.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentHostActivity extends BaseActivity {
    public static final Factory FACTORY = new Factory(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(pl.ixvenia.prd.R.layout.empty_fragment_activity);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replacing the fragment, rather than adding one, leaves exactly one fragment in the
        // container view.
        transaction.replace(pl.ixvenia.prd.R.id.container, HostedFragment.Companion.newInstance());
        transaction.commit();
    }

    public static final class Factory {
        private Factory() {}

        public final Intent createIntent(Context context) {
            return this.createIntentInternal(context);
        }

        public final Intent createIntentInternal(Context context) {
            // Mask 4 follows Kotlin's synthetic default-argument rule, so the third argument's
            // declared default is used in place of the null passed here.
            return FragmentLauncher.Intents.create$default(FragmentLauncher.INTENTS, context, HostedFragment.class, null, 4, null);
        }

        public Factory(ConstructorMarker marker) {
            this();
        }
    }
}
