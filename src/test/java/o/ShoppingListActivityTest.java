package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist.AddProductsToShoppingListActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A new list's products: one typed on the add-products screen is saved to the list, shows under "To buy", and its
// check moves it to the basket.
@RunWith(DeviceRunner.class)
public class ShoppingListActivityTest extends Steps {

    @Test
    public void anAddedProductIsToBuyAndItsCheckPutsItInTheBasket() throws Exception {
        signInAsGuest();
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(ApplicationProvider.getApplicationContext())).setup();
        await(() -> !android.text.TextUtils.isEmpty(pl.ixvenia.core.platform.interactor.UserInformationManager.getUserId()));
        AddNewShoppingListActivity form = Robolectric.buildActivity(AddNewShoppingListActivity.class,
                AddNewShoppingListActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((EditText) form.findViewById(R.id.nameInput)).setText("Party");
        form.findViewById(R.id.saveButton).performClick();
        await(form::isFinishing);

        AddProductsToShoppingListActivity adding = Robolectric.buildActivity(AddProductsToShoppingListActivity.class,
                Shadows.shadowOf(form).getNextStartedActivity()).setup().get();
        EditText search = adding.findViewById(R.id.searchEt);
        search.setText("Milk");
        androidx.recyclerview.widget.RecyclerView products = adding.findViewById(R.id.add_products_fragment);  // the fragment's list
        await(() -> !products.hasPendingAdapterUpdates() && products.findViewHolderForAdapterPosition(0) != null);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        await(() -> search.getText().length() == 0);
        adding.onBackPressed();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(adding).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(ShoppingListActivity.class.getName()));

        ShoppingListActivity list = Robolectric.buildActivity(ShoppingListActivity.class, next[0]).setup().get();
        await(() -> row(list, "Milk") != null && shows(list, "To buy"));
        row(list, "Milk").findViewById(R.id.sl_product_check).performClick();
        await(() -> shows(list, "In the basket") && !shows(list, "To buy"));
    }

    private static View row(Activity screen, String name) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewById(R.id.products_list).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        View row = found.isEmpty() ? null : found.get(0);
        while (row != null && row.getParent() != screen.findViewById(R.id.products_list)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }
}
