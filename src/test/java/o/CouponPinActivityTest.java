/*
 * Drives the coupon PIN screen for one discount id, "d4". The test clicks digit keys, found by
 * their label inside the numeric keyboard, and then presses confirm. With four digits the activity
 * finishes with RESULT_OK and returns a coupon extra. With three digits the typed PIN stays in the
 * PIN view.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.core.platform.view.views.PinView;
import pl.ixvenia.datasource.model.response.Coupon;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The coupon's PIN screen: the PIN typed on its keyboard fetches the discount's coupon from the stand-in, and the
// screen hands the coupon back.
@RunWith(DeviceRunner.class)
public class CouponPinActivityTest extends Steps {

    @Test
    public void theRightPinGivesTheCoupon() throws Exception {
        // setup() takes the activity through create, start and resume, so the keyboard and the
        // confirm button exist before findViewById is called.
        CouponPinActivity activity = Robolectric.buildActivity(CouponPinActivity.class,
                CouponPinActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), "d4")).setup().get();
        for (char digit : "1234".toCharArray()) {
            // key() returns the first view whose text equals the digit. If no key matches, it
            // returns null and performClick throws NullPointerException.
            key(activity.findViewById(R.id.numeric_keyboard), String.valueOf(digit)).performClick();
            ShadowLooper.idleMainLooper();  // the keys take one click a frame
        }
        activity.findViewById(R.id.confirm_button).performClick();
        // The result code and result intent are read only after the activity is finishing, because
        // the result is expected to be set by then.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The coupon is read from the EXTRA_COUPON parcelable extra. If that extra were missing,
        // getCode() would throw on null.
        Coupon coupon = Shadows.shadowOf(activity).getResultIntent().getParcelableExtra("EXTRA_COUPON");
        assertEquals("TECH-20", coupon.getCode());
    }

    @Test
    public void anUnfinishedPinIsNotSent() throws Exception {
        CouponPinActivity activity = Robolectric.buildActivity(CouponPinActivity.class,
                CouponPinActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), "d4")).setup().get();
        for (char digit : "123".toCharArray()) {
            key(activity.findViewById(R.id.numeric_keyboard), String.valueOf(digit)).performClick();
            ShadowLooper.idleMainLooper();
        }
        activity.findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        // The expected value is the three typed digits followed by "|", not an empty PIN, so the
        // confirm press did not take the PIN away.
        assertEquals("123|", ((PinView) activity.findViewById(R.id.pin_view)).getPin());  // kept on screen, not sent
    }

    /**
     * Searches the tree depth first by exact text. The view itself is checked before its children,
     * and children are checked in index order, so the first match in layout order wins. A leaf
     * that is not a ViewGroup fails the loop condition at once and returns null.
     */
    private static View key(View view, String label) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            return view;
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            View found = key(((ViewGroup) view).getChildAt(c), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
