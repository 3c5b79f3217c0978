/*
 * Resolves the event link through the Router and starts the last intent of the resulting stack. It
 * waits for the header to show the event, then registers a share-target activity so the share
 * click has an ACTION_SEND receiver. The text of the send intent wrapped inside the chooser is
 * checked. Finally the web share URL is resolved and must carry the same event id.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A special event's link (promo://app/specialEvents/{id}) opens its details screen: the backend stand-in's event in the header; its share button shares the event's link; a shared event's web link opens it too.
@RunWith(DeviceRunner.class)
public class SpecialEventDetailsActivityTest extends Steps {

    @Test
    public void eventLinkShowsTheEventAndSharesIt() throws Exception {
        signInAsGuest();
        // Only the last intent of the returned stack is started, as the details activity.
        Intent[] stack = KoinJavaComponent.<Router>get(Router.class)
                .findRoute("promo://app/specialEvents/e1", true, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
        SpecialEventDetailsActivity activity = Robolectric.buildActivity(SpecialEventDetailsActivity.class, stack[stack.length - 1]).setup().get();
        // The header fills in asynchronously, so the title is polled with await and the subtitle
        // is then read once.
        await(() -> "Back to school".contentEquals(((TextView) activity.findViewById(R.id.header_title)).getText()));
        assertEquals("School supplies for less", ((TextView) activity.findViewById(R.id.header_subtitle)).getText().toString());

        // An activity with an ACTION_SEND, DEFAULT, text/plain filter is added to the shadow
        // package manager, so the share intent resolves to at least one target.
        ComponentName sharer = new ComponentName("com.example.share", "com.example.share.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        Shadows.shadowOf(activity.getPackageManager()).addActivityIfNotPresent(sharer);
        Shadows.shadowOf(activity.getPackageManager()).addIntentFilterForActivity(sharer, filter);
        View share = activity.findViewById(R.id.share_button);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // The click starts a chooser; the send intent itself travels in the chooser's
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // Only the end of the text is checked: whatever precedes the space, the text must end with
        // the short link for id e1.
        assertTrue(text, text.endsWith(" https://promo.example/lnk/specialEvents/e1"));
        // The web URL carries the id as shareId, and the route must turn it into the
        // ARG_SPECIAL_EVENT_ID extra of the stack's last intent.
        Intent[] shared = KoinJavaComponent.<Router>get(Router.class).findRoute("https://promo.example/Moment/SharedSpecialEvent?shareId=e1",
                true, ApplicationProvider.getApplicationContext()).getIntents().getIntents(); // the web link of a shared event
        assertEquals("e1", shared[shared.length - 1].getStringExtra("ARG_SPECIAL_EVENT_ID"));
    }
}
