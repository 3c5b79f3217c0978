/*
 * Two adapters share one inflated row and one ViewHolder. The empty list is bound first and the
 * list with one product second, and then the row's action text is tapped. Each adapter's callback
 * only records its own list's name, so the recorded names show which callback the click reached.
 */
package o;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

// The shopping list widget's rows: a row that showed an empty list and is then reused for a list with products
// does not open the empty list when its text is tapped.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class ShoppingListAdapterTest {

    @Test
    public void aReusedRowDoesNotOpenTheListItShowedBefore() {
        List<String> opened = new ArrayList<>();
        // The first list has an empty item map. Its callback appends the list's name and returns
        // null, since the lambda has to return a value.
        ShoppingListAdapter weekend = new ShoppingListAdapter(list("Weekend", new HashMap<>()), () -> {
            opened.add("Weekend");
            return null;
        });
        // One product entry is enough to make the second list non-empty; the key "p1" is only a
        // map key.
        Map<String, ProductSLModel> items = new HashMap<>();
        items.put("p1", new ProductSLModel());
        ShoppingListAdapter groceries = new ShoppingListAdapter(list("Groceries", items), () -> {
            opened.add("Groceries");
            return null;
        });
        // Inflated once with no parent, so the same view object goes through both binds, as a
        // recycled row would.
        View row = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(pl.ixvenia.prd.R.layout.item_shopping_list_widget, null);
        ItemsAdapter adapter = new ItemsAdapter<>(new ArrayList<>());
        // The holder is created only through the first adapter, and the second adapter then binds
        // into it.
        RecyclerView.ViewHolder holder = weekend.onCreateViewHolder(row, adapter);

        // The order matters: the empty list binds first and the non-empty one second, so a
        // listener left over from the first bind would still open Weekend.
        weekend.onBindViewHolder(adapter, holder, 0, Collections.emptyList());
        groceries.onBindViewHolder(adapter, holder, 0, Collections.emptyList());
        row.findViewById(ResourceIds.id.actionText).performClick();

        // Only the absence of Weekend is checked; whether Groceries opened is not asserted.
        assertFalse(opened.contains("Weekend"));
    }

    /**
     * The two leading constructor arguments are the same for every list built here.
     */
    private static MainSLModel list(String name, Map<String, ProductSLModel> items) {
        MainSLModel list = new MainSLModel("user", true, name);
        list.setItems(items);
        return list;
    }
}
