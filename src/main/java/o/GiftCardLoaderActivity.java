/*
 * Shows a GiftCardLoaderFragment as its only fragment and calls setupWindow after the base
 * onCreate. Companion builds a plain intent with no extras.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class GiftCardLoaderActivity extends SingleFragmentActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    public Fragment createFragment() {
        // Going through createLoaderFragment builds a new fragment instance on every call.
        return createLoaderFragment();
    }

    public GiftCardLoaderFragment createLoaderFragment() {
        return new GiftCardLoaderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context) {
            return new Intent(context, GiftCardLoaderActivity.class);
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
