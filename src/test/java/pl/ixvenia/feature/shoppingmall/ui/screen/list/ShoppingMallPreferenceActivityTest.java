/*
 * Walks the self-chosen filter path. The filter screen's Choose yourself row must start
 * ShoppingMallPreferenceActivity, whose bottom-bar button shows a count of matching malls. Before
 * any pick it must read Show malls (3); clicking the Cinema row must drop it to Show malls (1),
 * and the button then starts the malls list.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import static org.junit.Assert.assertEquals;
import static pl.ixvenia.feature.shoppingmall.ui.screen.list.PredefinedMallFiltersActivityTest.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// Refining a mall filter without preset choices: picking a service counts the malls that offer it, and the button opens them.
@RunWith(DeviceRunner.class)
public class ShoppingMallPreferenceActivityTest extends Steps {

    @Test
    public void pickedServiceCountsAndOpensItsMalls() throws Exception {
        signInAsGuest();
        Activity filters = Robolectric.buildActivity(PredefinedMallFiltersActivity.class).setup().get();
        // The statically imported find returns null if the title is absent, so the getParent chain
        // below would throw before any assertion.
        await(() -> find(filters.getWindow().getDecorView(), "Choose yourself") != null);
        ((View) find(filters.getWindow().getDecorView(), "Choose yourself").getParent().getParent()).performClick();
        Intent next = Shadows.shadowOf(filters).getNextStartedActivity();
        assertEquals(ShoppingMallPreferenceActivity.class.getName(), next.getComponent().getClassName());

        Activity preference = Robolectric.buildActivity(ShoppingMallPreferenceActivity.class, next).setup().get();
        TextView button = preference.findViewById(R.id.mall_preference_bottom_bar);
        // Both must hold together: the Cinema choice shown and the starting count of 3 loaded, so
        // the later change to 1 can only come from the click.
        await(() -> find(preference.getWindow().getDecorView(), "Cinema") != null && "Show malls (3)".contentEquals(button.getText()));
        ((View) find(preference.getWindow().getDecorView(), "Cinema").getParent().getParent()).performClick();
        await(() -> "Show malls (1)".contentEquals(button.getText()));
        // The start is only recorded; the target class is asserted without building the list.
        button.performClick();
        assertEquals(MallListWithFilterActivity.class.getName(), Shadows.shadowOf(preference).getNextStartedActivity().getComponent().getClassName());
    }
}
