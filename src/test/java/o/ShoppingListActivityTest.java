/*
 * Builds a guest's new shopping list through its screens, then tests the list's products. A
 * checked product moves from To buy to In the basket, and the edit screen renames a product.
 * Saving the edit of a product removed meanwhile in Firebase leaves the other products. A share
 * link routed by Router opens the list for a second member, whose check shows on the first screen.
 * The sort screen keeps the order of a drag after saving. listWith drives the home, new-list and
 * add-products screens and returns the list screen they open. row and shows find views by their
 * text.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.feature.discount.ui.screen.editproduct.EditProductActivity;
import pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist.AddProductsToShoppingListActivity;
import pl.ixvenia.feature.shoppinglist.ui.screen.sortproducts.ProductSortActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A new list's products: one typed on the add-products screen is saved to the list, shows under "To buy", and its
// check moves it to the basket; its edit screen renames it; the sort screen keeps the order that a drag gives.
@RunWith(DeviceRunner.class)
public class ShoppingListActivityTest extends Steps {

    @Test
    public void anAddedProductIsToBuyAndItsCheckPutsItInTheBasket() throws Exception {
        // listWith returns the list screen the add-products flow opens, here with one typed
        // product.
        ShoppingListActivity list = listWith("Party", "Milk");
        await(() -> row(list, "Milk") != null && shows(list, "To buy"));
        // The basket image on a product's row is its check.
        row(list, "Milk").findViewById(R.id.basketImage).performClick();
        // Both conditions are awaited: the basket section must appear and To buy must go away,
        // since its only product has moved.
        await(() -> shows(list, "In the basket") && !shows(list, "To buy"));
    }

    @Test
    public void aProductRenamedOnItsEditScreenShowsUnderItsNewName() throws Exception {
        ShoppingListActivity list = listWith("Picnic", "Bread");
        await(() -> row(list, "Bread") != null);
        // A long click on the row's flyer_container starts the product's edit screen, which is
        // read back as the next started activity.
        row(list, "Bread").findViewById(R.id.flyer_container).performLongClick();
        Intent edit = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(EditProductActivity.class.getName(), edit.getComponent().getClassName());
        EditProductActivity screen = Robolectric.buildActivity(EditProductActivity.class, edit).setup().get();
        EditText name = screen.findViewById(R.id.productName);
        await(() -> "Bread".contentEquals(name.getText()));
        name.setText("Rye bread");
        // Leaving with unsaved changes shows a dialog, and its positive button saves them.
        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();  // save the changes
        await(screen::isFinishing);
        // The original list screen is watched, so the new name must reach it from the saved data.
        await(() -> row(list, "Rye bread") != null);
    }

    // A product that another member removes while it is being edited: saving the edit leaves the list's other products.
    @Test
    public void savingTheEditOfAProductRemovedMeanwhileKeepsTheOtherProducts() throws Exception {
        ShoppingListActivity list = listWith("Picnic", "Bread", "Milk");
        await(() -> row(list, "Bread") != null && row(list, "Milk") != null);
        row(list, "Bread").findViewById(R.id.flyer_container).performLongClick();
        Intent edit = Shadows.shadowOf(list).getNextStartedActivity();
        EditProductActivity screen = Robolectric.buildActivity(EditProductActivity.class, edit).setup().get();
        EditText name = screen.findViewById(R.id.productName);
        await(() -> "Bread".contentEquals(name.getText()));
        // The product is read from the edit intent's extra to get its id for the database path.
        ProductSLModel bread = edit.getParcelableExtra("EXTRA_SHOPPING_PRODUCT");
        // The removal goes straight to the database, outside the edit screen.
        FirebaseDatabase.getInstance().getReference("v1/shoppingLists/" + edit.getStringExtra("EXTRA_SHOPPING_LIST_ID")
                + "/items/" + bread.getId()).removeValue();  // the other member's removal
        name.setText("Rye bread");
        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();  // save the changes
        await(screen::isFinishing);

        // A new screen from the list's own intent reads the list again, so the check sees what was
        // saved rather than what was on screen.
        ShoppingListActivity again = Robolectric.buildActivity(ShoppingListActivity.class, list.getIntent()).setup().get();
        await(() -> row(again, "Milk") != null);
    }

    @Test
    public void theShareLinkOpensTheListAndAMembersCheckShowsToTheOther() throws Exception {
        ShoppingListActivity list = listWith("Family", "Apples");
        TextView link = list.findViewById(R.id.share_info);
        // The share text is read only once it holds the link, since it fills in after the screen
        // opens.
        await(() -> link.getText().toString().startsWith("https://promo.example/shoppingList?id="));

        // Passing false as the fourth... The router resolves the link text; the last intent in its
        // task stack is the list screen the link opens.
        TaskStackBuilder stack = KoinJavaComponent.<Router>get(Router.class).findRoute(link.getText().toString(), false, list).getIntents();
        Intent opened = stack.editIntentAt(stack.getIntentCount() - 1);
        ShoppingListActivity member = Robolectric.buildActivity(ShoppingListActivity.class, opened).setup().get();
        // The second screen must load the same list, with its product still under To buy.
        await(() -> row(member, "Apples") != null && shows(member, "To buy"));
        row(member, "Apples").findViewById(R.id.basketImage).performClick();
        // The check made on the second screen is awaited on the first, so it must travel through
        // the shared list data.
        await(() -> shows(list, "In the basket") && !shows(list, "To buy"));
    }

    @Test
    public void theSortScreenKeepsTheOrderThatADragGives() throws Exception {
        ShoppingListActivity list = listWith("Week", "Milk", "Eggs");
        await(() -> row(list, "Milk") != null && row(list, "Eggs") != null);
        // The options button opens a popup menu, read as the latest popup window's list.
        list.findViewById(R.id.toolbar_options).performClick();
        ListView menu = (ListView) Shadows.shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        // Position 2 of the menu is the sort entry; the view and id arguments are not needed to
        // pick it.
        menu.performItemClick(null, 2, 0);  // Sort products
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        ProductSortActivity sort = Robolectric.buildActivity(ProductSortActivity.class, open).setup().get();
        RecyclerView rows = sort.findViewById(R.id.recycler_view);
        // Two rows mean both products are bound and can be dragged.
        await(() -> rows.getChildCount() == 2);
        List<String> before = names(rows);

        View first = rows.getChildAt(0);
        View handle = first.findViewById(R.id.basketImage);
        // The touch starts at the handle's horizontal centre and the first row's vertical middle.
        float x = handle.getLeft() + handle.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Eight moves of a quarter row each take the touch two rows down; running the looper after
        // each lets the drag handle every step before the next.
        for (int i = 1; i <= 8; i++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + first.getHeight() * i / 4f, 0));
            ShadowLooper.idleMainLooper();
        }
        // Lifting two rows below the start drops the first product below the second, which swaps
        // them.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + first.getHeight() * 2, 0));
        sort.findViewById(R.id.toolbar_action).performClick();  // Save
        await(sort::isFinishing);

        // A new sort screen from the same intent shows the saved order, expected to be the two
        // names swapped.
        ProductSortActivity again = Robolectric.buildActivity(ProductSortActivity.class, open).setup().get();
        RecyclerView saved = again.findViewById(R.id.recycler_view);
        await(() -> saved.getChildCount() == 2 && names(saved).equals(List.of(before.get(1), before.get(0))));
    }

    /**
     * Reads the product name of each visible row in on-screen order.
     */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.productName)).getText().toString());
        }
        return names;
    }

    /** A new list made on the list form, with the products typed on the add-products screen: its screen, as saving opens it. */
    private static ShoppingListActivity listWith(String listName, String... typed) throws Exception {
        // Signs in as a guest and opens home; the user id is awaited because creating the list
        // needs it.
        signInAsGuest();
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(ApplicationProvider.getApplicationContext())).setup();
        await(() -> !TextUtils.isEmpty(UserInformationManager.getUserId()));
        AddNewShoppingListActivity form = Robolectric.buildActivity(AddNewShoppingListActivity.class,
                AddNewShoppingListActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((EditText) form.findViewById(R.id.nameInput)).setText(listName);
        form.findViewById(R.id.saveButton).performClick();
        // Saving the form finishes it and starts the add-products screen, which is taken from the
        // form's next started activity.
        await(form::isFinishing);

        AddProductsToShoppingListActivity adding = Robolectric.buildActivity(AddProductsToShoppingListActivity.class,
                Shadows.shadowOf(form).getNextStartedActivity()).setup().get();
        EditText search = adding.findViewById(R.id.searchEt);
        for (String product : typed) {
            search.setText(product);
            RecyclerView products = adding.findViewById(R.id.add_products_fragment);  // the fragment's list
            // Each typed product waits until the adapter has no pending updates and the first row
            // is bound, so ENTER acts on the list that matches the typed text.
            await(() -> !products.hasPendingAdapterUpdates() && products.findViewHolderForAdapterPosition(0) != null);
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            // The field empties once a product is added, so the next product is typed only after
            // this one is taken.
            await(() -> search.getText().length() == 0);
        }
        // Back saves the added products and starts the list screen.
        adding.onBackPressed();
        Intent[] next = new Intent[1];
        // Each getNextStartedActivity call takes one intent off the queue, so the loop skips any
        // other started activities until the list screen's intent is found.
        await(() -> (next[0] = Shadows.shadowOf(adding).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(ShoppingListActivity.class.getName()));
        return Robolectric.buildActivity(ShoppingListActivity.class, next[0]).setup().get();
    }

    /**
     * Finds the first view under products_list whose text contains the name and climbs to its
     * direct child of products_list, the whole row; null when no text matches.
     */
    private static View row(Activity screen, String name) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewById(R.id.products_list).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        View row = found.isEmpty() ? null : found.get(0);
        while (row != null && row.getParent() != screen.findViewById(R.id.products_list)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Counts a match only when it is shown, so a header that exists but is hidden reads as absent.
     */
    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }
}
