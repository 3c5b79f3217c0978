/*
 * Shows a single informational message screen with a heading, text, icon and one button, and
 * closes the activity when that button's CLOSE action comes back through onActionSelected.
 * createFragment builds the screen, and Launcher produces the intent that opens this activity.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import o.ActionHandler;
import o.ScreenTracker;
import o.SingleFragmentActivity;
import pl.ixvenia.prd.R;

public final class OnboardingContactActivity extends SingleFragmentActivity implements o.MessageActionListener {
    /**
     * The only Launcher instance, since its constructor is private.
     */
    public static final Launcher Companion = new Launcher();

    @Override
    public Fragment createFragment() {
        return createScreen();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracked on every creation, including recreation after a configuration change.
        ScreenTracker.trackScreen();
    }

    public o.MessageDialogFragment createScreen() {
        String string = getString(R.string.cshbck_VASonboardcontacthead);
        String string2 = getString(R.string.cshbck_VASonboardcontacttext);
        String string3 = getString(R.string.cshbck_VASonboardcontactbutton);
        // The button action is ScreenAction.CLOSE.toString(), which is the constant name "CLOSE".
        // That is the string valueOf in onActionSelected expects.
        ArrayList arrayList = new ArrayList(Collections.singletonList(new UserCommunication.Button(string3, ScreenAction.CLOSE.toString(), "common-next")));
        return o.MessageDialogFragment.Companion.newInstance(string, string2, null, R.drawable.ico_graphic_information, arrayList, ScreenAction.CLOSE.toString());
    }

    @Override
    public void onActionSelected(String str) {
        // valueOf throws IllegalArgumentException for any string that is not a constant name, so
        // only the CLOSE action string may reach here.
        switch (ScreenAction.valueOf(str)) {
            case CLOSE:
                finish();
                return;
            default:
                return;
        }
    }

    public enum ScreenAction implements ActionHandler.Action {
        CLOSE("CLOSE");

        private final String actionName;

        private ScreenAction(String str) {
            this.actionName = str;
        }

        @Override
        public String getKey() {
            // Returns "CLOSE", the same text as the constant name, so getKey and toString agree.
            return this.actionName;
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context context) {
            // Explicit intent for this activity, with no extras.
            return new Intent(context, OnboardingContactActivity.class);
        }
    }
}
