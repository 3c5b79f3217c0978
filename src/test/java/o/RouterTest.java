package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.ixvenia.components.routing.router.RouteNotFoundException;

/**
 * The app's link router: a link matches its route's pattern, its path and query values reach the
 * screen's bundle through the parameter handlers, and an unknown link is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {

    @Test
    public void linkIsRoutedWithItsParameters() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        Router router = new Router.Builder()
                .route("promo://app/flyer/{id}", Collections.singletonMap("zoom", Router.getBoolHandler()),
                        (ctx, uri, pattern, bundle, inApp) -> TaskStackBuilder.create(ctx)
                                .addNextIntent(new Intent(Intent.ACTION_VIEW, uri).putExtras(bundle)))
                .build();

        RouteResult result = router.findRoute(" promo://app/flyer/42?zoom=TRUE&name=x ", true, context);
        Bundle params = result.getParams();
        assertEquals("42", params.getString("id"));
        assertTrue(params.getBoolean("zoom"));
        assertEquals("x", params.getString("name"));
        assertEquals(1, result.getIntents().getIntentCount());

        // A value that the handler refuses is kept as text.
        assertEquals("maybe", router.findRoute("promo://app/flyer/7?zoom=maybe", true, context).getParams().getString("zoom"));
        try {
            router.findRoute("promo://app/flyer/42/pages", true, context);
            fail();
        } catch (RouteNotFoundException expected) {
            // One segment more than the pattern matches no route.
        }
    }
}
