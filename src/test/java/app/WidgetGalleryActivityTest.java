package app;

import static org.junit.Assert.assertEquals;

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

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The widget gallery, opened by name as the profile's debug row opens it: each widget shows what its view model loaded from the backend stand-in. */
@RunWith(DeviceRunner.class)
public class WidgetGalleryActivityTest extends Steps {

    @Test
    public void galleryShowsTheWidgetsBoundToTheirViewModels() throws Exception {
        Robolectric.buildActivity(o.HomeActivity.class, signInAsGuest()).setup();  // the home screen loads the user
        await(() -> KoinJavaComponent.<UserInformationManager>get(UserInformationManager.class).getUser() != null);
        Intent intent = new Intent().setClassName(ApplicationProvider.getApplicationContext(), "app.WidgetGalleryActivity");
        WidgetGalleryActivity gallery = Robolectric.buildActivity(WidgetGalleryActivity.class, intent).setup().get();

        // the banners, malls, flyers, categories, special events, cashback brands, recommendations and mall events widgets
        String[] shown = {"Cashback lands here within 30 days", "North", "Fresh Market", "Groceries", "School supplies for less",
                "Tech Point", "Second pair for 1 PLN"};
        await(() -> java.util.Arrays.stream(shown).allMatch(text(gallery.findViewById(android.R.id.content))::contains)
                && text(gallery.findViewById(R.id.shoppingMallEventsView)).contains("Back to school"));

        // a special event without a routing link opens its own screen
        ((ViewGroup) gallery.findViewById(R.id.viewPager)).getChildAt(0).performClick();
        assertEquals(o.SpecialEventDetailsActivity.class.getName(), Shadows.shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }

    // the popular strip keeps its own list, with its first discount, while the most-liked one loads apart from it
    @Test
    public void popularStripShowsThePopularDiscounts() throws Exception {
        Robolectric.buildActivity(o.HomeActivity.class, signInAsGuest()).setup();
        await(() -> KoinJavaComponent.<UserInformationManager>get(UserInformationManager.class).getUser() != null);
        Intent intent = new Intent().setClassName(ApplicationProvider.getApplicationContext(), "app.WidgetGalleryActivity");
        WidgetGalleryActivity gallery = Robolectric.buildActivity(WidgetGalleryActivity.class, intent).setup().get();

        await(() -> text(gallery.findViewById(R.id.popularView)).contains("Second pair for 1 PLN"));
    }

    private static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
