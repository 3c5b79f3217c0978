/*
 * Hands out the add-card screen's intent by forwarding to the companion of o.AddCardActivity; this
 * class has no instances.
 */
package app;

import android.content.Context;
import android.content.Intent;

/** The add-card screen of app/DebitCardDetailsFragment.kt: o.AddCardActivity. */
public final class AddCardActivity {
    private AddCardActivity() {
    }

    public static Intent createIntent(Context context) {
        return o.AddCardActivity.Companion.createIntent(context);
    }
}
