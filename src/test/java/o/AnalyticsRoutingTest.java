/*
 * Checks that an EventRouter hands each tracked event only to the routes whose filter accepts it.
 * Each route's tracker writes a tagged string to one shared list, so the list shows both which
 * trackers saw an event and in what order.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The plain Application rather than o.MainApplication.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class AnalyticsRoutingTest {

    @Test
    public void eachEventReachesTheTrackersWhoseListNamesIt() {
        List<String> sent = new ArrayList<>();
        // Each lambda tags what it receives with its tracker. For one event the routes run in list
        // order, so the first tracker's entry comes before the second's and the second's before
        // the third's.
        EventRouter router = new EventRouter(Arrays.asList(
                new EventRouter.Route(event -> sent.add("appsflyer " + event.getName() + " " + event.getParameters()), ValidEventFilter.INSTANCE),
                new EventRouter.Route(event -> sent.add("appcenter " + event.getName()), ConsentFilter.INSTANCE),
                new EventRouter.Route(event -> sent.add("facebook " + event.getName()), SubscriptionFilter.INSTANCE)));
        router.trackEvent(new EventBuilder("brandFollow").withParam("42").build());
        router.trackEvent(new EventBuilder("faq").build());
        router.trackEvent(new EventBuilder("gftcrd_paymentSuccess").withIntParam(50).build());
        // No filter accepts this event, so it adds nothing and never appears in the expected list.
        router.trackEvent(new EventBuilder("unknown").build());
        // brandFollow reaches the first two trackers, while faq reaches only the second and
        // gftcrd_paymentSuccess the second and third. Only the first tracker prints parameters,
        // where withParam's value shows as param1 after a userId entry.
        assertEquals(Arrays.asList("appsflyer brandFollow [userId=00000000-0000-0000-0000-000000000000, param1=42]",
                "appcenter brandFollow", "appcenter faq", "appcenter gftcrd_paymentSuccess", "facebook gftcrd_paymentSuccess"), sent);
    }
}
