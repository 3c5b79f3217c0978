/*
 * Opens mall m1 as a guest, finds the Fresh Market entry, climbs to its clickable ancestor and
 * clicks it, expecting BrandInMallDetailsActivity to start. The recorded intent is then replayed
 * into that screen, which must list both discounts.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.shopdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import o.ShoppingMallActivity;
import start.DeviceRunner;
import start.Steps;

// A shop in a mall: tapping a brand on the mall's shops tab opens that brand's discounts in the mall.
@RunWith(DeviceRunner.class)
public class BrandInMallDetailsActivityTest extends Steps {

    @Test
    public void shopOpensItsDiscountsInTheMall() throws Exception {
        signInAsGuest();
        Activity mall = Robolectric.buildActivity(ShoppingMallActivity.class,
                ShoppingMallActivity.createIntent(ApplicationProvider.getApplicationContext(), "m1", "test")).setup().get();
        await(() -> find(mall.getWindow().getDecorView(), "Fresh Market") != null);
        View shop = find(mall.getWindow().getDecorView(), "Fresh Market");
        // Walks up until a view has a click listener; if none does, casting the root's ViewParent
        // to View throws.
        while (!shop.hasOnClickListeners()) {
            shop = (View) shop.getParent();
        }
        shop.performClick();
        // The click only records the start; getNextStartedActivity pops that intent.
        Intent next = Shadows.shadowOf(mall).getNextStartedActivity();
        assertEquals(BrandInMallDetailsActivity.class.getName(), next.getComponent().getClassName());

        View details = Robolectric.buildActivity(BrandInMallDetailsActivity.class, next).setup().get().getWindow().getDecorView();
        await(() -> find(details, "Apples -30%") != null);
        // Cheese platter is checked after Apples -30% has loaded, so a slow load cannot fail it.
        assertNotNull(find(details, "Cheese platter"));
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
