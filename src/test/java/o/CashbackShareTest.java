/*
 * Checks cashback sharing. A share target is registered with the shadow package manager, and the
 * tab's share button must then start a chooser wrapping an ACTION_SEND intent whose text and
 * subject come from the app's string resources. A second test clicks the share screen's invite
 * button and checks the toast it shows.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import pl.ixvenia.feature.cashback.ui.screens.share.CashbackShareActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** Sharing cashback: the tab's share button offers the app's message to the device's share targets; the share screen's buttons answer. */
@RunWith(DeviceRunner.class)
public class CashbackShareTest extends Steps {

    @Test
    public void tabSharesTheCashbackMessage() throws Exception {
        // The filter matches plain-text ACTION_SEND intents in the default category, so the
        // registered activity resolves as one share target.
        IntentFilter sends = new IntentFilter(Intent.ACTION_SEND);
        sends.addDataType("text/plain");
        sends.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName messenger = new ComponentName("com.example.messenger", "com.example.messenger.Send");
        // The activity must exist in the package manager before a filter can be attached to it.
        Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addActivityIfNotPresent(messenger);
        Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addIntentFilterForActivity(messenger, sends);
        signIn("anna@example.com", "Secret123");
        Activity tab = Robolectric.buildActivity(CashbackTabActivity.class,
                CashbackTabActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), 0)).setup().get();
        await(() -> !found(tab, "Shoe Corner").isEmpty());
        tab.findViewById(R.id.shareButton).performClick();

        Intent[] chooser = new Intent[1];
        // Each poll takes the next started intent until a chooser appears, so any intents started
        // before it are consumed and skipped.
        await(() -> (chooser[0] = Shadows.shadowOf(tab).getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(tab.getString(R.string.cashback_share_msg), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(tab.getString(R.string.cashback_share_title), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareScreenButtonsAnswer() {
        Activity screen = Robolectric.buildActivity(CashbackShareActivity.class).setup().get();
        screen.findViewById(R.id.activity_cashback_share_invite_button).performClick();
        // The toast shows the button's resource entry name.
        assertEquals("activity_cashback_share_invite_button", ShadowToast.getTextOfLatestToast());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();  // the buttons take clicks again (ButterKnife's debounce is app-wide)
    }

    /**
     * Collects the views under the window's decor whose text contains the string, ignoring case,
     * so an empty list means it is not shown yet.
     */
    private static ArrayList<View> found(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
