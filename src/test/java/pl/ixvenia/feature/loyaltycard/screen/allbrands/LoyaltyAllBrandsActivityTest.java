/*
 * Signs in, opens the all-brands screen of program lp1, waits for adapter items and at least one
 * attached row, and checks that there are exactly two items. Clicking the second row must start
 * the brand activity with that row's brand id in the extra_brand_id extra.
 */
package pl.ixvenia.feature.loyaltycard.screen.allbrands;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A program's brands: the program's two brands show, and one opens its brand page. */
@RunWith(DeviceRunner.class)
public class LoyaltyAllBrandsActivityTest extends Steps {

    @Test
    public void programBrandsShowAndOpen() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity screen = Robolectric.buildActivity(LoyaltyAllBrandsActivity.class,
                LoyaltyAllBrandsActivity.createIntent(ApplicationProvider.getApplicationContext(), "lp1")).setup().get();
        RecyclerView grid = screen.findViewById(R.id.loyalty_all_brands_main_rv);
        // Waiting on attached children as well as adapter items means rows exist to click, not
        // just data in the adapter.
        await(() -> grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        assertEquals(2, grid.getAdapter().getItemCount());

        // Index 1 is the second attached row, and its brand is expected to be b2.
        grid.getChildAt(1).performClick();
        Intent brand = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(app.BrandActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("b2", brand.getStringExtra("extra_brand_id"));
    }
}
