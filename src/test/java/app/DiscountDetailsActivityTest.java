/*
 * Opens the offer details screen for offer "d1" and clicks its picture until the screen starts
 * another activity. The started intent must target DiscountDetailsActivity and carry the same
 * offer as a parcelable under "extra_discount". That same intent then builds the full-screen
 * activity. There the picture must be visible and the coupon layout gone, and the close button
 * must finish the activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import o.OfferDetailsActivity;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// An offer's picture tapped on its details page opens it full screen; the close button leaves.
@RunWith(DeviceRunner.class)
public class DiscountDetailsActivityTest extends Steps {

    @Test
    public void theOffersPictureOpensFullScreen() throws Exception {
        KoinJavaComponent.<o.getAutoCancel>get(o.getAutoCancel.class).ICustomTabsCallback(true);  // a user past personalization, as the profile sets it
        Activity offer = Robolectric.buildActivity(OfferDetailsActivity.class, OfferDetailsActivity.Companion.createIntent(
                ApplicationProvider.getApplicationContext(), "d1", DiscountType.Undefined, null)).setup().get();
        // A one-slot array lets the lambda below store the intent it found, since a lambda may
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        await(() -> {
            // The view is looked up again each time await evaluates the condition, because it may
            // not be inflated yet on the first evaluation.
            View picture = offer.findViewById(R.id.discount_iv);
            if (picture != null) {
                picture.performClick();  // does nothing until the details have come
            }
            return (next[0] = Shadows.shadowOf(offer).getNextStartedActivity()) != null;
        });
        assertEquals(DiscountDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        DiscountDetailsOutput shown = next[0].getParcelableExtra("extra_discount");
        assertEquals("d1", shown.getId());

        // Building the screen from the captured intent, not a new one, means it receives exactly
        // the parcelable that the details page put in.
        DiscountDetailsActivity full = Robolectric.buildActivity(DiscountDetailsActivity.class, next[0]).setup().get();
        assertEquals(View.VISIBLE, full.findViewById(R.id.discountImage).getVisibility());
        assertEquals(View.GONE, full.findViewById(R.id.couponLayout).getVisibility());
        full.findViewById(R.id.closeButton).performClick();
        assertTrue(full.isFinishing());
    }
}
