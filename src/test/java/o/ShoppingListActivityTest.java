package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.feature.discount.ui.screen.editproduct.EditProductActivity;
import pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist.AddProductsToShoppingListActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A new list's products: one typed on the add-products screen is saved to the list, shows under "To buy", and its
// check moves it to the basket; its edit screen renames it.
@RunWith(DeviceRunner.class)
public class ShoppingListActivityTest extends Steps {

    @Test
    public void anAddedProductIsToBuyAndItsCheckPutsItInTheBasket() throws Exception {
        ShoppingListActivity list = listWith("Party", "Milk");
        await(() -> row(list, "Milk") != null && shows(list, "To buy"));
        row(list, "Milk").findViewById(R.id.sl_product_check).performClick();
        await(() -> shows(list, "In the basket") && !shows(list, "To buy"));
    }

    @Test
    public void aProductRenamedOnItsEditScreenShowsUnderItsNewName() throws Exception {
        ShoppingListActivity list = listWith("Picnic", "Bread");
        await(() -> row(list, "Bread") != null);
        row(list, "Bread").performClick();
        Intent edit = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(EditProductActivity.class.getName(), edit.getComponent().getClassName());
        EditProductActivity screen = Robolectric.buildActivity(EditProductActivity.class, edit).setup().get();
        EditText name = screen.findViewById(R.id.productName);
        await(() -> "Bread".contentEquals(name.getText()));
        name.setText("Rye bread");
        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();  // save the changes
        await(screen::isFinishing);
        await(() -> row(list, "Rye bread") != null);
    }

    @Test
    public void theShareLinkOpensTheListAndAMembersCheckShowsToTheOther() throws Exception {
        ShoppingListActivity list = listWith("Family", "Apples");
        TextView link = list.findViewById(R.id.share_info);
        await(() -> link.getText().toString().startsWith("https://promo.example/shoppingList?id="));

        TaskStackBuilder stack = KoinJavaComponent.<Router>get(Router.class).findRoute(link.getText().toString(), false, list).getIntents();
        Intent opened = stack.editIntentAt(stack.getIntentCount() - 1);
        ShoppingListActivity member = Robolectric.buildActivity(ShoppingListActivity.class, opened).setup().get();
        await(() -> row(member, "Apples") != null && shows(member, "To buy"));
        row(member, "Apples").findViewById(R.id.sl_product_check).performClick();
        await(() -> shows(list, "In the basket") && !shows(list, "To buy"));
    }

    /** A new list made on the list form, with one product typed on the add-products screen: its screen, as saving opens it. */
    private static ShoppingListActivity listWith(String listName, String product) throws Exception {
        signInAsGuest();
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(ApplicationProvider.getApplicationContext())).setup();
        await(() -> !TextUtils.isEmpty(UserInformationManager.getUserId()));
        AddNewShoppingListActivity form = Robolectric.buildActivity(AddNewShoppingListActivity.class,
                AddNewShoppingListActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((EditText) form.findViewById(R.id.nameInput)).setText(listName);
        form.findViewById(R.id.saveButton).performClick();
        await(form::isFinishing);

        AddProductsToShoppingListActivity adding = Robolectric.buildActivity(AddProductsToShoppingListActivity.class,
                Shadows.shadowOf(form).getNextStartedActivity()).setup().get();
        EditText search = adding.findViewById(R.id.searchEt);
        search.setText(product);
        RecyclerView products = adding.findViewById(R.id.add_products_fragment);  // the fragment's list
        await(() -> !products.hasPendingAdapterUpdates() && products.findViewHolderForAdapterPosition(0) != null);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        await(() -> search.getText().length() == 0);
        adding.onBackPressed();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(adding).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(ShoppingListActivity.class.getName()));
        return Robolectric.buildActivity(ShoppingListActivity.class, next[0]).setup().get();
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
