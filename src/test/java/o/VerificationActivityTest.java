/*
 * Opens VerificationActivity through the app's Router for a personal-data verification link and
 * checks the status dialog for two statuses. The open helper resolves the link, takes the last
 * intent of the returned stack, builds the activity and drains the main looper. The find helper
 * reaches the dialog through the container fragment's child fragment manager and returns the
 * single view that holds a given text. A rejected status leads to identity verification for card
 * w1 and finishes the screen, and an approved one opens that gift card's details.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import start.DeviceRunner;
import start.Steps;

/** The personal-data verification link opens the status screen: a rejected check offers to verify the identity again. */
@RunWith(DeviceRunner.class)
public class VerificationActivityTest extends Steps {

    @Test
    public void rejectedStatusOffersIdentityVerificationAgain() throws Exception {
        Activity screen = open("Rejected");
        find(screen, "Verification failed");
        find(screen, "Try again").performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("app.IdVerificationActivity", next.getComponent().getClassName());
        assertEquals("w1", next.getStringExtra("CARD_ID"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void approvedStatusOpensTheCard() throws Exception {
        Activity screen = open("Approved");
        find(screen, "Verification successful");
        find(screen, "Show the card").performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("o.GiftCardDetailActivity", next.getComponent().getClassName());
        assertEquals("w1", next.getStringExtra("gift_card_id"));
    }

    /** The status screen as the app's link router opens it for the wish card w1. */
    private static Activity open(String status) throws Exception {
        // The router returns a stack of intents; only the last one is used, and it must target
        // VerificationActivity.
        Intent[] stack = KoinJavaComponent.<Router>get(Router.class).findRoute("promo://app/giftCard/personalDataVerification?wishCardId=w1&status=" + status,
                false, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
        Intent intent = stack[stack.length - 1];
        assertEquals(VerificationActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();
        // Draining the main looper lets pending work run, such as showing the dialog, before the
        // tests look for it.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** The view that shows the text in the status dialog of the screen's fragment. */
    private static View find(Activity screen, String text) {
        Fragment content = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(pl.ixvenia.prd.R.id.container);
        // A missing dialog fails here: findFragmentByTag returns null, or requireView throws when
        // the fragment has no view.
        View dialog = content.getChildFragmentManager().findFragmentByTag("InfoDialog").requireView();
        ArrayList<View> found = new ArrayList<>();
        dialog.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches contained text and ignores case, so exactly one view must hold
        // the text; a second match or none fails, with the text as the message.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }
}
