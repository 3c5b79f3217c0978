/*
 * Binds one shop, parsed from JSON with Gson, into ShopListItemAdapter and checks the row it
 * produces. The test runs on the plain Application with an AppCompat theme, so the row can be
 * inflated without the app's own setup. The same view holder is bound twice: first with no
 * reference point, then after latitude, longitude and a listener are set. The second bind must
 * therefore refresh both the distance and the click handling.
 */
package pl.ixvenia.core.platform.view.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.prd.R;
import start.DeviceRunner;

// The plain Application rather than o.MainApplication.
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class ShopListItemAdapterTest {

    @Test
    public void rowShowsAddressDistanceFromTheReferencePointAndPicksTheShop() {
        // The expected text uses a dot as the decimal separator. Fixing the default locale to US
        // keeps a locale-dependent number format from producing a comma.
        Locale.setDefault(Locale.US);
        Application app = ApplicationProvider.getApplicationContext();
        // The plain Application has no theme of its own, and AppCompat views need one to inflate.
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ShopListItem shop = new Gson().fromJson("{\"id\":\"s1\",\"street\":\"Marszalkowska\",\"streetNumber\":\"10\","
                + "\"city\":\"Warszawa\",\"latitude\":52.23,\"longitude\":21.01,\"isActive\":true}", ShopListItem.class);
        ShopListItemAdapter adapter = new ShopListItemAdapter(app, new ArrayList<>(Collections.singletonList(shop)));
        FrameLayout parent = new FrameLayout(app);

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("Marszalkowska 10, Warszawa", text(row, R.id.shop_address_tv));
        assertEquals(View.GONE, row.itemView.findViewById(R.id.distance).getVisibility()); // no reference point yet

        // Worked number: 0.01 degree of latitude at an unchanged longitude is about 6371 km × 0.01
        // × π/180 ≈ 1.112 km. Shown with two decimals, that gives the expected 1.11 km.
        adapter.setLatitude(52.24); // about 1.1 km north
        adapter.setLongitude(21.01);
        List<ShopListItem> picked = new ArrayList<>();
        // picked::add collects what the listener receives. The click below must deliver the very
        // same shop object, which assertSame checks.
        adapter.setListener(picked::add);
        adapter.onBindViewHolder(row, 0);
        assertEquals("1.11 km", text(row, R.id.distance));
        row.itemView.performClick();
        assertSame(shop, picked.get(0));
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
