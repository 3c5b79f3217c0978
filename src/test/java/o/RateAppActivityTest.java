/*
 * Signs in as a guest, opens RateAppActivity, touches the rating view to give a score of three and
 * sends. It checks that the contact form is started with the suggestions URL and that the rating
 * screen finishes.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.feature.menu.ui.screen.contact.ContactFormActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The rate-app screen of a guest: a score below five opens the suggestions form of the backend stand-in's contact topics and closes.
@RunWith(DeviceRunner.class)
public class RateAppActivityTest extends Steps {

    @Test
    public void aLowScoreOpensTheSuggestionsForm() throws Exception {
        signInAsGuest();

        RateAppActivity activity = Robolectric.buildActivity(RateAppActivity.class).setup().get();
        StarRatingView rating = activity.findViewById(R.id.ratingView);
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; a touch at
        // half the width maps to the middle star.
        rating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rating.getWidth() / 2f, 1, 0));  // the third of five stars
        // A delta of 0 demands exactly three.
        assertEquals(3f, rating.getScore(), 0f);
        activity.findViewById(R.id.sendButton).performClick();

        await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent form = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactFormActivity.class.getName(), form.getComponent().getClassName());
        // The expected URL is the local server's base URL plus the suggestions form path and the
        // fromapprate flag.
        assertEquals(backend.BackendServer.start().url() + "contact/form/SuggestionsAndIdeas?fromapprate=true", form.getStringExtra("URL_EXTRA"));
        assertTrue(activity.isFinishing());
    }
}
