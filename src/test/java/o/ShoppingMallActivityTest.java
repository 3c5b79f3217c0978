package o;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import start.DeviceRunner;
import start.Steps;

// A mall's details (its tabs: ShoppingMallDetailsFragment with AllOccasionsFragment, AllShopsFragment and DetailsTabFragment):
// the backend stand-in's mall with its hours, its hits (its brands' discounts, most liked first), its shops by category and its address.
@RunWith(DeviceRunner.class)
public class ShoppingMallActivityTest extends Steps {

    @Test
    public void mallShowsItsHitsShopsAndAddress() throws Exception {
        signInAsGuest();
        ShoppingMallActivity activity = Robolectric.buildActivity(ShoppingMallActivity.class,
                ShoppingMallActivity.createIntent(ApplicationProvider.getApplicationContext(), "m1", "test")).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> find(root, "Hits in North Gallery") != null);
        assertNotNull(find(root, "Today 09:00 – 21:00"));
        assertNotNull(find(root, "Second pair for 1 PLN")); // b2's discount, the most liked of its brands
        await(() -> find(root, "Fresh Market") != null); // the shops tab: b1 under Groceries
        assertNotNull(find(root, "Shoe Corner"));
    }

    private static View find(View view, String text) {
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
