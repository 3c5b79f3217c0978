/*
 * Builds the bottom navigation bar directly and records what its selection and reselection
 * listeners receive; each listener returns Unit.INSTANCE to satisfy the Kotlin function type. Taps
 * and a selection made from code must each report a selection, with a flag telling which path it
 * came from. A second tap on the selected item must report a reselection, and setting the badge
 * must show the item's badge view.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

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

// A plain Application rather than o.MainApplication.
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
        Bindable items = bar.findViewById(R.id.bottomNavigation);
        // Child 1 holds the circle views and the last child holds the row of items, both indexed
        // by item id, so the profile id also serves as the child index.
        ViewGroup circles = (ViewGroup) items.getChildAt(1);
        ViewGroup row = (ViewGroup) items.getChildAt(items.getChildCount() - 1);
        int profile = BottomNavigationItem.PROFILE.getItemId();

        row.getChildAt(profile).performClick();
        // Tapping the profile circle after its row item is reported as a reselection, not a second
        // selection.
        circles.getChildAt(profile).performClick();
        bar.setSelectedItem(BottomNavigationItem.DISCOVER.getItemId(), true);
        bar.setBadgeVisibility(profile, true);

        // Each selection is recorded as id:byCode. The tap reports false and the setSelectedItem
        // call reports the true it was given.
        assertEquals(Arrays.asList(profile + ":false", BottomNavigationItem.DISCOVER.getItemId() + ":true"), selected);
        assertEquals(Arrays.asList(profile), reselected);
        assertEquals(View.VISIBLE, row.getChildAt(profile).findViewById(R.id.itemBadge).getVisibility());
    }
}
