/*
 * Shows one shopping list's products in a "to buy" section and a collapsible "in basket" section,
 * along with share info and menu actions to delete, restore and sort. onCreate takes the list id
 * from the launching intent, gets the view model through a Koin-provided factory, observes the
 * share link, the user count and the products, and then requests the first load; onStart and
 * onStop start and stop syncing. Each successful products update replaces the products field and
 * rebuilds the shared items list in updateVisuals, which the basket header also reruns after
 * flipping showPurchased. Product row callbacks pass check, edit, remove and flyer clicks to the
 * view model or to other screens.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.FlyerPagesSelection;
import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.feature.discount.ui.screen.editproduct.EditProductActivity;
import pl.ixvenia.feature.shoppinglist.model.ExpandableHeaderModel;
import pl.ixvenia.feature.shoppinglist.model.HeaderModel;
import pl.ixvenia.feature.shoppinglist.model.ProductRemoveButtonModel;
import pl.ixvenia.feature.shoppinglist.model.RemoveButtonModel;
import pl.ixvenia.feature.shoppinglist.ui.screen.sortproducts.ProductSortActivity;
import pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist.AddProductsToShoppingListActivity;
import pl.ixvenia.feature.shoppinglist.ui.view.delegate.HeaderDelegate;

import common.SnackbarHelper;

public final class ShoppingListActivity extends BaseActivity implements ProductItemListeners.ProductCallbacks, ListItemListeners.ListCallbacks {
    public static final Companion Companion = new Companion(null);
    private static final String analyticsScreenName = "stampCardProfile";
    /**
     * Last successful payload; it stays null until the first SUCCESS, and while null both
     * updateVisuals and getFlyerPagesSelections treat the list as empty.
     */
    private List<ProductSLModel> products;
    /**
     * Latest link from the view model; it can still be null when the add-products screen is
     * opened.
     */
    private String shareLink;
    private ProductListViewModel viewModel;
    /**
     * updateUserCountText shows the count of other users (userCount - 1) only when this is at
     * least 2.
     */
    private int userCount;
    /**
     * Synchronized Lazy, so the factory lookup happens once, at the first getViewModelFactory call
     * in onCreate.
     */
    private final Lazy viewModelLazy = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorInitializer(this, null, null));
    private final Lazy adapterLazy = getCenterY.extraCallback(ProductListAdapterInitializer.INSTANCE);
    /**
     * The same list instance is given to the adapter in setupViews and submitted again by
     * updateVisuals; it is cleared and refilled in place, never replaced.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    /**
     * Must be lazy, because an Activity has no intent yet while its fields are being initialised.
     */
    private final Lazy listIdLazy = getCenterY.extraCallback(new ListIdProvider());
    /**
     * Retry action for the error state; it reloads with loadProducts(false), unlike the
     * loadProducts(true) of the first load.
     */
    private final View.OnClickListener onDismissClick = view -> retryLoading(this, view);
    private final View.OnClickListener onAddProductsClick = view -> openAddProducts(this, view);
    /**
     * Starts expanded; the expandable header listener flips it and rebuilds the items.
     */
    private boolean showPurchased = true;

    // Accessors used by the expandable header listener.
    public static final void setShowPurchased(ShoppingListActivity shoppingListActivity, boolean showPurchased) {
        shoppingListActivity.showPurchased = showPurchased;
    }

    public static final void refreshVisuals(ShoppingListActivity shoppingListActivity) {
        shoppingListActivity.updateVisuals();
    }

    public static final boolean isShowPurchased(ShoppingListActivity shoppingListActivity) {
        return shoppingListActivity.showPurchased;
    }

    private final ProductListViewModelFactory getViewModelFactory() {
        return (ProductListViewModelFactory)this.viewModelLazy.getValue();
    }

    private final ProductListAdapter getAdapter() {
        return (ProductListAdapter)this.adapterLazy.getValue();
    }

    private final String getListId() {
        return (String)this.listIdLazy.getValue();
    }

    private static final void retryLoading(ShoppingListActivity shoppingListActivity, View view) {
        shoppingListActivity.viewModel.loadProducts(false);
    }

    private static final void openAddProducts(ShoppingListActivity shoppingListActivity, View view) {
        // shareLink is whatever has arrived so far and may be null.
        shoppingListActivity.startActivity(AddProductsToShoppingListActivity.createIntent(shoppingListActivity, shoppingListActivity.getListId(), shoppingListActivity.shareLink));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Analytics.INSTANCE.logListOpened();
        this.setupToolbar();
        // ViewModelProviders keeps the model across configuration changes; the factory is used
        // only when no model exists yet.
        ProductListViewModel productListViewModel = ViewModelProviders.of(this, this.getViewModelFactory()).get(ProductListViewModel.class);
        this.viewModel = productListViewModel;
        // The list id is set before loadProducts(true) is called below.
        productListViewModel.setListId(this.getListId());
        this.viewModel.getShareLink().observe(this, s -> onShareLinkChanged(this, s));
        this.viewModel.getUserCount().observe(this, n -> onUserCountChanged(this, n));
        this.viewModel.getProducts().observe(this, responseWrapper -> onProductsChanged(this, responseWrapper));
        // The loading state lasts until a SUCCESS update calls showContent or an ERROR update
        // calls showError.
        this.showLoading(true);
        this.viewModel.loadProducts(true);
        this.setupViews();
    }

    private static final void onShareLinkChanged(ShoppingListActivity shoppingListActivity, String string) {
        shoppingListActivity.shareLink = string;
        // A null or empty link leaves the text as it is; a non-empty one redraws the share text
        // with the current userCount.
        if (string != null && string.length() != 0) {
            shoppingListActivity.updateUserCountText();
        }
    }

    private static final void onUserCountChanged(ShoppingListActivity shoppingListActivity, Integer n) {
        shoppingListActivity.userCount = n;
        shoppingListActivity.updateUserCountText();
    }

    private static final void onProductsChanged(ShoppingListActivity shoppingListActivity, ResponseWrapper responseWrapper) {
        // Any status other than SUCCESS and ERROR is ignored here.
        if (responseWrapper != null) {
            if (responseWrapper.getStatus() == ResponseWrapper.Status.SUCCESS) {
                shoppingListActivity.products = (List) responseWrapper.getData();
                shoppingListActivity.updateVisuals();
                shoppingListActivity.showContent(true);
            } else if (responseWrapper.getStatus() == ResponseWrapper.Status.ERROR) {
                shoppingListActivity.showError(null, shoppingListActivity.onDismissClick);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Syncing runs only between onStart and onStop, that is, while the activity is started.
        this.viewModel.startSync();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.viewModel.stopSync();
    }

    private final void setupViews() {
        this.setupMenu();
        ProductListAdapter adapter = this.getAdapter();
        adapter.addDelegate(new HeaderDelegate());
        boolean compactMode = this.isCompactMode();
        // The activity is passed as both listener arguments; compactMode is true when the
        // is_tablet resource is false.
        adapter.addDelegate(new ProductDelegate(this, this, compactMode));
        ExpandableHeaderDelegate.Listener callback = new ExpandableHeaderDelegate.Listener() {
            @Override
            public void onHeaderClick(ExpandableHeaderModel model) {
                ShoppingListActivity shoppingListActivity = ShoppingListActivity.this;
                // Flips the flag and rebuilds the items, so the basket rows show or hide under
                // their header.
                ShoppingListActivity.setShowPurchased(shoppingListActivity, !ShoppingListActivity.isShowPurchased(shoppingListActivity));
                ShoppingListActivity.refreshVisuals(ShoppingListActivity.this);
            }
        };
        adapter.addDelegate(new ExpandableHeaderDelegate(callback));
        adapter.setItems(this.items);
        ((RecyclerView)this.findViewById(R.id.products_list)).setAdapter(this.getAdapter());
        ((TextView)this.findViewById(R.id.empty_list_text)).setOnClickListener(this.onAddProductsClick);
        ((FloatingActionButton)this.findViewById(R.id.add_products_fab)).setOnClickListener(this.onAddProductsClick);
    }

    private final void setupMenu() {
        this.setToolbarMenu(pl.ixvenia.prd.R.menu.basket_list_menu, menuItem -> onMenuItemSelected(this, menuItem));
    }

    /**
     * Every branch returns true, so the menu event counts as handled even for an id that matches
     * none of the three actions.
     */
    private static final boolean onMenuItemSelected(ShoppingListActivity shoppingListActivity, MenuItem menuItem) {
        int n = menuItem.getItemId();
        if (n != pl.ixvenia.prd.R.id.shopping_list_delete_products) {
            if (n == pl.ixvenia.prd.R.id.shopping_list_restore_products) {
                Analytics.INSTANCE.logRestoreProducts();
                shoppingListActivity.viewModel.restoreProducts();
            } else if (n == pl.ixvenia.prd.R.id.shopping_list_sort_products) {
                // The sort screen gets the list id under the same extra key this activity reads.
                shoppingListActivity.startActivity(new Intent(shoppingListActivity, ProductSortActivity.class).putExtra("extra_list_id", shoppingListActivity.getListId()));
            }
        } else {
            Analytics.logDeleteProducts();
            shoppingListActivity.viewModel.deleteProducts();
        }
        return true;
    }

    /**
     * Rebuilds the items from products. Example: A unchecked, B checked and C unchecked, with
     * showPurchased false, give [to-buy header(2), A, C, basket header(1, collapsed)]. A collapsed
     * basket still adds its header, so the empty views appear only when there are no products at
     * all.
     */
    private final void updateVisuals() {
        this.items.clear();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterable iterable = this.products;
        if (iterable != null) {
            for (ProductSLModel productSLModel : (Iterable<ProductSLModel>) iterable) {
                // Checked products go to the basket group and the rest to the to-buy group; each
                // group keeps the order of products.
                if (productSLModel.getIsChecked()) {
                    arrayList2.add(new ProductRemoveButtonModel(productSLModel, new RemoveButtonModel(productSLModel.getId()), false));
                    continue;
                }
                arrayList.add(new ProductRemoveButtonModel(productSLModel, new RemoveButtonModel(productSLModel.getId()), false));
            }
        }
        // A header is added only for a group that has rows, and it shows that group's size.
        if (!arrayList.isEmpty()) {
            this.items.add(new HeaderModel(pl.ixvenia.prd.R.string.shopping_list_products_to_buy, arrayList.size()));
            this.items.addAll(arrayList);
        }
        if (!arrayList2.isEmpty()) {
            this.items.add(new ExpandableHeaderModel(pl.ixvenia.prd.R.string.shopping_list_products_in_basket, arrayList2.size(), this.showPurchased));
            if (this.showPurchased) {
                this.items.addAll(arrayList2);
            }
        }
        ViewExtensions.setVisible((TextView)this.findViewById(R.id.empty_list_text), Boolean.valueOf(this.items.isEmpty()));
        ViewExtensions.setVisible((EmptyStateView)this.findViewById(R.id.empty_list_image), Boolean.valueOf(this.items.isEmpty()));
        ViewExtensions.setVisible((RecyclerView)this.findViewById(R.id.products_list), Boolean.valueOf(!this.items.isEmpty()));
        this.getAdapter().submitList(this.items);
    }

    private final void updateUserCountText() {
        // Example: userCount 3 gives a plural quantity of 2, and that phrase is put into
        // shopping_list_share_info and parsed as HTML; userCount 0 or 1 shows only the link.
        if (this.userCount < 2) {
            this.showShareLink(this.shareLink);
        } else {
            String string = this.getResources().getQuantityString(pl.ixvenia.prd.R.plurals.users_count, this.userCount - 1, Integer.valueOf(this.userCount - 1));
            // On API 24 and above the flags overload is called with 0, the legacy mode; older
            // versions use the one-argument form.
            Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(String.format(this.getString(pl.ixvenia.prd.R.string.shopping_list_share_info), Arrays.copyOf(new Object[]{string}, 1)), 0) : Html.fromHtml(String.format(this.getString(pl.ixvenia.prd.R.string.shopping_list_share_info), Arrays.copyOf(new Object[]{string}, 1)));
            this.showShareInfo(this.shareLink, spanned);
        }
    }

    @Override
    public String getScreenName() {
        return analyticsScreenName;
    }

    @Override
    public void onProductChecked(ProductSLModel productSLModel) {
        Analytics.INSTANCE.logProductChecked();
        // Sends the opposite of the row's current checked state.
        this.viewModel.setProductChecked(productSLModel.getId(), !productSLModel.getIsChecked());
    }

    @Override
    public boolean onProductEdit(ProductSLModel productSLModel) {
        Analytics.INSTANCE.logEditProduct();
        this.startActivity(EditProductActivity.createIntent(this, this.getListId(), productSLModel));
        return true;
    }

    @Override
    public void onFlyerPointClick(FlyerPoint flyerPoint) {
        // Only a flyer whose end date is still in the future opens; the page number is one-based,
        // so 1 is subtracted to give the slider a zero-based index.
        if (DateUtils.isInFuture(flyerPoint.getDateTo())) {
            ContextCompat.startActivity(this, FlyerSliderActivity.Companion.newIntent(this, SliderMode.MULTIPLE_FLYERS, this.getFlyerPagesSelections(), flyerPoint.getFlyerId(), flyerPoint.getFlyerPageNr() - 1), null);
        } else {
            SnackbarHelper.show(this, (ConstraintLayout)this.findViewById(R.id.root_layout), this.getString(pl.ixvenia.prd.R.string.flyer_expired_message));
        }
    }

    // Groups the zero-based pages of still active flyers referenced by the list's products.
    public final ArrayList<FlyerPagesSelection> getFlyerPagesSelections() {
        ArrayList<FlyerPagesSelection> list = new ArrayList<>();
        HashMap map = new HashMap<>();
        Iterable iterable = this.products;
        if (iterable != null) {
            for (ProductSLModel productSLModel : (Iterable<ProductSLModel>) iterable) {
                FlyerPoint flyerReference = productSLModel.getFlyerReference();
                // Products without a flyer reference, and products whose flyer has ended, are
                // skipped.
                if (flyerReference == null || !DateUtils.isInFuture(flyerReference.getDateTo())) {
                    continue;
                }
                HashSet set = (HashSet) map.get(flyerReference.getFlyerId());
                if (set == null) {
                    set = new HashSet<>();
                }
                // The set removes duplicate pages. Example: pages 3, 3 and 5 of one flyer are
                // stored as {2, 4}.
                set.add(flyerReference.getFlyerPageNr() - 1);
                map.put(flyerReference.getFlyerId(), set);
            }
        }
        Iterable flyerIds = map.keySet();
        // The result follows HashMap key order, not the order of the products.
        for (String flyerId : (Iterable<String>) flyerIds) {
            HashSet set = (HashSet) map.get(flyerId);
            List pages;
            if (set == null) {
                pages = null;
            } else {
                pages = setTransformPivotTarget.ICustomTabsCallback$Stub(set);
            }
            if (pages == null) {
                // If no list was produced, the list from setTransformPivotTarget.extraCallback()
                // is used instead.
                pages = setTransformPivotTarget.extraCallback();
            }
            list.add(new FlyerPagesSelection(flyerId, new ArrayList(pages)));
        }
        return list;
    }

    @Override
    public void onRemoveProduct(String productId) {
        Analytics.logRemoveProduct();
        this.viewModel.removeProduct(productId);
    }

    public static final Intent createIntent(Context context, String string) {
        return Companion.createIntent(context, string);
    }

    /** Shows the list's share link alone (no other users yet). */
    private void showShareLink(String link) {
        ((TextView)this.findViewById(R.id.share_info)).setText(link);
    }

    /** Shows how many others share the list in place of its link. */
    private void showShareInfo(String link, Spanned info) {
        ((TextView)this.findViewById(R.id.share_info)).setText(info);
    }

    /** Phones show the product rows compact; tablets show them whole. */
    private boolean isCompactMode() {
        return !this.getResources().getBoolean(pl.ixvenia.prd.R.bool.is_tablet);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_shopping_product_list;
    }

    /**
     * Reads extra_list_id from the launching intent and gives null when the extra is absent.
     */
    final class ListIdProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
        ListIdProvider() {
            super(0);
        }

        public final String getListIdFromIntent() {
            return ShoppingListActivity.this.getIntent().getStringExtra("extra_list_id");
        }

        @Override
        public Object invoke() {
            return this.getListIdFromIntent();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context context, String string) {
            Intent intent = new Intent(context, ShoppingListActivity.class);
            // This key must match the one that ListIdProvider and the sort intent use.
            intent.putExtra("extra_list_id", string);
            return intent;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

}
