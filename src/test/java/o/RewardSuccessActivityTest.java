/*
 * Opens the reward screen with an intent built by RewardSuccessActivity.newIntent for a receipt
 * card and checks that its close button is visible.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The reward screen opened from a receipt card offers its close button.
@RunWith(DeviceRunner.class)
public class RewardSuccessActivityTest extends Steps {

    @Test
    public void receiptRewardShowsTheCloseButton() {
        // The final true is the receipt-card case this test covers; the fourth argument is passed
        // as null.
        Activity reward = Robolectric.buildActivity(RewardSuccessActivity.class, RewardSuccessActivity.newIntent(
                ApplicationProvider.getApplicationContext(), "lp1", "lc1", null, true)).setup().get();

        assertEquals(View.VISIBLE, reward.findViewById(R.id.close_button).getVisibility());
    }
}
