/*
 * Resolves a brand link through the router and starts the top intent of the stack as the brand
 * page. It waits for a discount title and checks the brand's name. It then taps the observe heart
 * twice and, after each tap, waits for the matching drawable.
 */
package app;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A brand's link opens the brand's page: its name and its discounts; its heart observes the brand and stops again. */
@RunWith(DeviceRunner.class)
public class BrandActivityTest extends Steps {

    @Test
    public void theBrandsLinkShowsItsNameAndDiscountsAndItsHeartObservesIt() throws Exception {
        signIn("anna@example.com", "Secret123");
        Intent[] stack = KoinJavaComponent.<o.Router>get(o.Router.class)
                .findRoute("promo://app/brands/b1", false, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
        // The last intent in the stack is the brand page; the intents before it lie beneath it.
        Activity page = Robolectric.buildActivity(BrandActivity.class, stack[stack.length - 1]).setup().get();
        await(() -> !found(page, "Apples -30%").isEmpty());
        assertFalse(found(page, "Fresh Market").isEmpty());

        ImageView heart = page.findViewById(R.id.observeBrandBtn);
        heart.performClick();
        await(() -> heartIs(heart, R.drawable.heart_shadow_pink_icon));
        heart.performClick();  // anna observes b1 no more, as the seed has it
        await(() -> heartIs(heart, R.drawable.heart_shadow_grey_icon));
    }

    /**
     * Drawables cannot be compared by image, so this compares the resource id that Robolectric
     * recorded when the drawable was created.
     */
    private static boolean heartIs(ImageView heart, int drawable) {
        return Shadows.shadowOf(heart.getDrawable()).getCreatedFromResId() == drawable;
    }

    /**
     * Collects every view under the window's decor view whose text contains the string. An empty
     * list means the text is not on screen yet.
     */
    private static ArrayList<View> found(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
