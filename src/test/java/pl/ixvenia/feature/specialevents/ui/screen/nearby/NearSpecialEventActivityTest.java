package pl.ixvenia.feature.specialevents.ui.screen.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A nearby special event (the Visa offers' one): its header, then, once the location is answered, its offers grouped by brand. */
@RunWith(DeviceRunner.class)
public class NearSpecialEventActivityTest extends Steps {

    @Test
    public void eventShowsItsOffersByBrand() throws Exception {
        signInAsGuest();
        NearSpecialEventActivity screen = Robolectric.buildActivity(NearSpecialEventActivity.class,
                NearSpecialEventActivity.newIntent(ApplicationProvider.getApplicationContext(), "e1")).setup().get();
        TextView title = screen.headerView.findViewById(R.id.special_event_title);
        await(() -> "Back to school".contentEquals(title.getText()));
        assertEquals("School supplies for less", screen.descriptionView.getText().toString());

        // the location permission refused: the offers load without coordinates and the map toggle shows
        screen.onRequestPermissionsResult(242, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        ArrayList<View> found = new ArrayList<>();
        await(() -> {
            found.clear();
            screen.getWindow().getDecorView().findViewsWithText(found, "Second pair for 1 PLN", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        assertEquals(View.VISIBLE, screen.showHideMapView.getVisibility());
    }
}
