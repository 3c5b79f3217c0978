/*
 * Checks the main screen's shopping-list tab for a guest. The shared setup, tabWithNewList, signs
 * in as a guest, opens HomeActivity and selects the tab through the bottom navigation. It then
 * drains started intents up to the onboarding one, creates a list through the floating button and
 * the add form, and waits until the tab shows exactly one row. One test needs only that setup to
 * pass; another checks that the progress view is gone. A third renames and deletes the list
 * through the fragment's option handlers, and the last checks that marking an unattached tab
 * visible starts nothing.
 */
package pl.ixvenia.feature.discount.ui.screen.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import o.AddNewShoppingListActivity;
import o.HomeActivity;
import o.HomeTab;
import o.Bindable;
import o.OnboardingActivity;
import o.ShoppingListViewModel;
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;
import pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist.AddProductsToShoppingListActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The main screen's shopping-list tab: it opens its module onboarding, its button creates a list (kept in the
// realtime database stand-in) and the tab then shows it, its progress gone; a list's options rename it and delete it.
@RunWith(DeviceRunner.class)
public class ShoppingListTabFragmentTest extends Steps {

    @Test
    public void aNewListShowsInTheTab() throws Exception {
        tabWithNewList("Weekend");
    }

    @Test
    public void theProgressIsGoneOnceTheListsArrive() throws Exception {
        HomeActivity home = tabWithNewList("Weekend");
        assertEquals(View.GONE, home.findViewById(R.id.screenProgress).getVisibility());
    }

    @Test
    public void aListIsRenamedAndDeletedFromItsOptions() throws Exception {
        HomeActivity home = tabWithNewList("Weekend");
        // The tab is found among the fragments by type; get() on the Optional would throw if the
        // tab had not been added.
        ShoppingListTabFragment tab = (ShoppingListTabFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShoppingListTabFragment).findFirst().get();
        // The first entry of the ViewModel's loaded data is the list the setup created. The tab's
        // handlers are then called with it directly instead of through the row's menu.
        MainSLModel list = new ViewModelProvider(home).get(ShoppingListViewModel.class).getShoppingLists().getValue().getData().get(0);

        tab.onEditClick(list);  // the row's options: change the name
        // Renaming starts AddNewShoppingListActivity from home. Its intent is taken from home's
        // shadow, and the form is built the same way as in the setup.
        AddNewShoppingListActivity form = Robolectric.buildActivity(AddNewShoppingListActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.nameInput)).setText("Holiday");
        form.findViewById(R.id.saveButton).performClick();
        await(form::isFinishing);
        RecyclerView lists = home.findViewById(R.id.shoppingListsRecyclerView);
        // Both conditions are needed, since the new name could appear while the old row is still
        // bound.
        await(() -> shows(lists, "Holiday") && !shows(lists, "Weekend"));

        tab.onDeleteClick(list);  // the row's options: delete, confirmed
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the only list gone, the empty-state message shows and the list view is hidden.
        await(() -> home.findViewById(R.id.createNewListMessage).isShown() && !lists.isShown());
    }

    @Test
    public void aTabMarkedVisibleBeforeItIsAttachedOpensNothingYet() {
        ShoppingListTabFragment tab = ShoppingListTabFragment.newInstance();
        // The fragment was never added to an activity, so nothing may be started, and the
        // application's shadow must record no intent.
        tab.setUserVisibleHint(true);
        assertNull(Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    private static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The guest's main screen on its shopping-list tab, with a list made through the tab's button. */
    private static HomeActivity tabWithNewList(String name) throws Exception {
        // Each test repeats this whole setup from a new guest sign-in.
        Application app = ApplicationProvider.getApplicationContext();
        signInAsGuest();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app)).setup().get();
        Bindable items = home.findViewById(R.id.bottomNavigation);
        ((android.view.ViewGroup) items.getChildAt(items.getChildCount() - 1)).getChildAt(HomeTab.SHOPPING_LIST.getMenuItemId()).performClick();
        // A shown fab means the tab is on screen before its started intents are read.
        await(() -> home.findViewById(R.id.fab) != null && home.findViewById(R.id.fab).isShown());
        Intent onboarding = Shadows.shadowOf(home).getNextStartedActivity();
        // Other activities may start before the onboarding, so the queue is drained until the
        // onboarding intent. If none is found, onboarding ends up null and the next line throws.
        while (onboarding != null && !OnboardingActivity.class.getName().equals(onboarding.getComponent().getClassName())) {
            onboarding = Shadows.shadowOf(home).getNextStartedActivity();
        }
        assertEquals("ShoppingList", onboarding.getStringExtra("EXTRA_ONBOARDING_TYPE"));

        home.findViewById(R.id.fab).performClick();
        Intent add = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(AddNewShoppingListActivity.class.getName(), add.getComponent().getClassName());
        AddNewShoppingListActivity form = Robolectric.buildActivity(AddNewShoppingListActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.nameInput)).setText(name);
        form.findViewById(R.id.saveButton).performClick();
        // Saving finishes the form and starts the product picker, whose intent is read from the
        // form's shadow rather than from home's.
        await(form::isFinishing);
        Intent products = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(AddProductsToShoppingListActivity.class.getName(), products.getComponent().getClassName());

        RecyclerView lists = home.findViewById(R.id.shoppingListsRecyclerView);
        // Exactly one row is expected, the list just created; any other list would keep this wait
        // from ending.
        await(() -> lists.isShown() && lists.getChildCount() == 1);
        assertTrue(shows(lists, name));
        return home;
    }
}
