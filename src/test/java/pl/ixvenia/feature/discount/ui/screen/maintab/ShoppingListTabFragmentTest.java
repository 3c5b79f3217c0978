package pl.ixvenia.feature.discount.ui.screen.maintab;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;

import o.AddNewShoppingListActivity;
import o.HomeActivity;
import o.HomeTab;
import o.NavigationItemsView;
import o.OnboardingActivity;
import pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist.AddProductsToShoppingListActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The main screen's shopping-list tab: it opens its module onboarding, its button creates a list (kept in the
// realtime database stand-in) and the tab then shows it.
@RunWith(DeviceRunner.class)
public class ShoppingListTabFragmentTest extends Steps {

    @Test
    public void aNewListShowsInTheTab() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        signInAsGuest();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app)).setup().get();
        NavigationItemsView items = home.findViewById(R.id.bottomNavigation);
        await(() -> items.findViewWithTag(HomeTab.SHOPPING_LIST.getMenuItemId()) != null);
        items.findViewWithTag(HomeTab.SHOPPING_LIST.getMenuItemId()).performClick();
        await(() -> home.findViewById(R.id.fab) != null && home.findViewById(R.id.fab).isShown());
        Intent onboarding = Shadows.shadowOf(home).getNextStartedActivity();
        while (onboarding != null && !OnboardingActivity.class.getName().equals(onboarding.getComponent().getClassName())) {
            onboarding = Shadows.shadowOf(home).getNextStartedActivity();
        }
        assertEquals("ShoppingList", onboarding.getStringExtra("EXTRA_ONBOARDING_TYPE"));

        home.findViewById(R.id.fab).performClick();
        Intent add = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(AddNewShoppingListActivity.class.getName(), add.getComponent().getClassName());
        AddNewShoppingListActivity form = Robolectric.buildActivity(AddNewShoppingListActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.nameInput)).setText("Weekend");
        form.findViewById(R.id.saveButton).performClick();
        await(form::isFinishing);
        Intent products = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(AddProductsToShoppingListActivity.class.getName(), products.getComponent().getClassName());

        RecyclerView lists = home.findViewById(R.id.shoppingListsRecyclerView);
        await(() -> lists.isShown() && lists.getChildCount() == 1);
        ArrayList<View> found = new ArrayList<>();
        lists.findViewsWithText(found, "Weekend", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
