package o;

import static org.junit.Assert.assertEquals;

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
        Intent[] stack = KoinJavaComponent.<Router>get(Router.class).findRoute("promo://app/giftCard/personalDataVerification?wishCardId=w1&status=Rejected",
                false, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
        Intent status = stack[stack.length - 1];
        assertEquals(VerificationActivity.class.getName(), status.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(VerificationActivity.class, status).setup().get();
        ShadowLooper.idleMainLooper();

        View retry = find(screen, "Try again");
        find(screen, "Verification failed");
        retry.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("app.IdVerificationActivity", next.getComponent().getClassName());
        assertEquals("w1", next.getStringExtra("CARD_ID"));
    }

    /** The view that shows the text in the status dialog of the screen's fragment. */
    private static View find(Activity screen, String text) {
        Fragment content = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(pl.ixvenia.prd.R.id.container);
        View dialog = content.getChildFragmentManager().findFragmentByTag("InfoDialog").requireView();
        ArrayList<View> found = new ArrayList<>();
        dialog.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }
}
