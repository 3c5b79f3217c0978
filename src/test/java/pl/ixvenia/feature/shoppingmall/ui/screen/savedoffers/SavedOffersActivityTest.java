/*
 * Signs an account in, saves two discounts through the Koin-provided GoodieService, then opens
 * mall m1 and follows its saved-offers button. The saved list must show the discount of a brand in
 * that mall, leave the other one out, and carry the mall's name in its heading.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.savedoffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import o.ShoppingMallActivity;
import pl.ixvenia.datasource.model.request.DiscountIdInput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A mall's saved offers: the mall screen's saved-offers button opens the account's saved discounts of that mall's brands.
@RunWith(DeviceRunner.class)
public class SavedOffersActivityTest extends Steps {

    @Test
    public void mallsSavedOffersListOnlyItsBrandsDiscounts() throws Exception {
        signIn("anna@example.com", "Secret123");
        for (String id : new String[] {"d1", "d3"}) { // d1 of Fresh Market (in North Gallery), d3 of a brand that it lacks
            boolean[] saved = {false};
            // The flag lives in a one-element array because a lambda may only capture effectively
            // final locals; each save is awaited before the next starts, so both exist before the
            // mall loads.
            KoinJavaComponent.<GoodieService>get(GoodieService.class).postDiscountSaveRx2(new DiscountIdInput(id)).subscribe(output -> saved[0] = true);
            await(() -> saved[0]);
        }
        // createIntent takes the context, mall id m1 and the string test.
        Activity mall = Robolectric.buildActivity(ShoppingMallActivity.class,
                ShoppingMallActivity.createIntent(ApplicationProvider.getApplicationContext(), "m1", "test")).setup().get();
        // The mall's heading appearing confirms its details loaded before the button is clicked.
        await(() -> find(mall.getWindow().getDecorView(), "Hits in North Gallery") != null);
        mall.findViewById(R.id.mall_details_saved_offers).performClick();
        // The click only records the start; getNextStartedActivity pops that intent.
        Intent next = Shadows.shadowOf(mall).getNextStartedActivity();
        assertEquals(SavedOffersActivity.class.getName(), next.getComponent().getClassName());

        // Replaying the recorded intent builds the saved-offers screen for m1.
        View offers = Robolectric.buildActivity(SavedOffersActivity.class, next).setup().get().getWindow().getDecorView();
        await(() -> find(offers, "Apples -30%") != null);
        assertNotNull(find(offers, "Saved offers: North Gallery"));
        // Checked only after Apples -30% has shown, so the list has loaded when Bread of the week
        // is required to be absent.
        assertNull(find(offers, "Bread of the week"));
    }

    /**
     * Depth-first search returning the first TextView whose text equals the argument, or null.
     */
    private static View find(View view, String text) {
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
