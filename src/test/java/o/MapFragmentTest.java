package o;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A stamp card's map tab lists the shops of the programme's brands. */
@RunWith(DeviceRunner.class)
public class MapFragmentTest extends Steps {

    @Test
    public void mapTabListsTheProgrammesShops() throws Exception {
        signIn("anna@example.com", "Secret123");
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity card = Robolectric.buildActivity(StampCardDetailsActivity.class,
                StampCardDetailsActivity.createIntent(app, "lp3", "lc3", false)).setup().get();
        // the user opens the Map tab, the last one
        TabLayout tabs = card.findViewById(R.id.tablayout);
        await(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(3).select();
        // Fresh Bakery, the programme's one brand, is in River Park and Amber Centre
        ArrayList<View> river = new ArrayList<>();
        ArrayList<View> amber = new ArrayList<>();
        await(() -> {
            card.getWindow().getDecorView().findViewsWithText(river, "River Lane", View.FIND_VIEWS_WITH_TEXT);
            card.getWindow().getDecorView().findViewsWithText(amber, "Amber Square", View.FIND_VIEWS_WITH_TEXT);
            return !river.isEmpty() && !amber.isEmpty();
        });
    }
}
