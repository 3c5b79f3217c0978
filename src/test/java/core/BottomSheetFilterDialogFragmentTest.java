package core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import o.DiscountListActivity;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;
import pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The discount list's sort sheet: the order chosen in the bottom sheet reorders the list (most liked first).
@RunWith(DeviceRunner.class)
public class BottomSheetFilterDialogFragmentTest extends Steps {

    @Test
    public void theChosenOrderReordersTheList() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DiscountListActivity activity = Robolectric.buildActivity(DiscountListActivity.class, DiscountListActivity.launcher.buildIntent(app,
                DiscountFilters.Companion.getEmpty(), DiscountOrder.Companion.getEmpty(), new DiscountListEmptyConfiguration(), "Offers")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> titles(list, R.id.discountCardTitle).size() == 5);
        list.findViewById(R.id.discountFiltersSort).performClick();
        Fragment screen = activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> screen.getChildFragmentManager().findFragmentByTag("BottomSheetFilterDialogFragmentTag") != null);
        Fragment sheet = screen.getChildFragmentManager().findFragmentByTag("BottomSheetFilterDialogFragmentTag");
        RecyclerView options = sheet.requireView().findViewById(R.id.bottomSheetItems);
        int liked = titles(options, R.id.menu_item_title).indexOf(app.getString(R.string.common_sortBestRated));
        options.getChildAt(liked).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);  // the sheet shows the choice a moment before it closes
        await(() -> !sheet.isAdded() && titles(list, R.id.discountCardTitle).indexOf("Second pair for 1 PLN") == 0);
        assertEquals(List.of("Second pair for 1 PLN", "Headphones -20%", "Cheese platter", "Apples -30%", "Bread of the week"),
                titles(list, R.id.discountCardTitle));
    }

    /** The texts of the rows' views of this id, once the list is laid out. */
    private static List<String> titles(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int c = 0; c < list.getChildCount(); c++) {
            TextView title = list.getChildAt(c).findViewById(id);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
