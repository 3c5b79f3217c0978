package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import pl.ixvenia.prd.R;
import start.DeviceRunner;

// A plain Application while o.MainApplication is not in the build yet.
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class BottomNavigationBarTest {

    @Test
    public void tapsAndCodeSelectTabsReselectionAndBadgeShow() {
        BottomNavigationBar bar = new BottomNavigationBar(ApplicationProvider.getApplicationContext());
        List<String> selected = new ArrayList<>();
        List<Integer> reselected = new ArrayList<>();
        bar.setOnNavigationItemSelectedListener((itemId, byCode) -> {
            selected.add(itemId + ":" + byCode);
            return Unit.INSTANCE;
        });
        bar.setOnNavigationItemReselectedListener(itemId -> {
            reselected.add(itemId);
            return Unit.INSTANCE;
        });
        NavigationItemsView items = bar.findViewById(R.id.bottomNavigation);
        int profile = BottomNavigationItem.PROFILE.getItemId();

        items.findViewWithTag(profile).performClick();
        items.findViewWithTag(profile).performClick();
        bar.setSelectedItem(BottomNavigationItem.DISCOVER.getItemId(), true);
        bar.setBadgeVisibility(profile, true);

        assertEquals(Arrays.asList(profile + ":false", BottomNavigationItem.DISCOVER.getItemId() + ":true"), selected);
        assertEquals(Arrays.asList(profile), reselected);
        assertEquals(View.VISIBLE, items.findViewWithTag(profile).findViewById(R.id.navigationItemBadge).getVisibility());
    }
}
