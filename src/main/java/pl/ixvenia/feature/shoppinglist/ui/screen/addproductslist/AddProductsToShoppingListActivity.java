/*
 * Screen for adding products to one shopping list, named by the id and list name passed through
 * createIntent. On create it binds views, loads products through the view model, and observes save
 * results, a users count and the product list. Typing in the search view passes trimmed text to
 * the products fragment as a query, while Enter hands the raw text to the fragment's add action.
 * Saving converts every loaded product and, when more than one user is counted, first asks whether
 * to notify them; a successful save reopens the list screen and finishes this one.
 */
package pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import common.AlertDialog;
import o.BaseActivity;
import common.CacheDirLocator;
import common.ShoppingListEvents;
import o.ShoppingListActivity;
import o.ProductsViewModel;
import o.ToolbarAction;
import o.ToolbarConfiguration;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.feature.search.ui.view.SearchView;
import pl.ixvenia.prd.R;

public class AddProductsToShoppingListActivity extends BaseActivity {

    private static final String EXTRA_LIST_NAME = "EXTRA_LIST_NAME";
    private static final String EXTRA_LIST_FIREBASE_ID = "EXTRA_LIST_FIREBASE_ID";

    /**
     * Looked up by id in onCreate, so the layout must declare it.
     */
    AddProductsToShoppingListProductsFragment productsFragment;

    @BindView(R.id.activity_add_products_to_shopping_list_title) TextView shoppingListTitle;
    @BindView(R.id.search_view) SearchView searchView;

    private ProductsViewModel viewModel;
    /**
     * Kept in a field so onProductListInteraction can detach and reattach this same listener.
     */
    private SearchView.OnTextChangeListener textChangeListener = this::onSearchTextChanged;
    private String firebaseListId;
    private String listName;

    /**
     * Replaced on each successful load; saveProducts reads it, so saving relies on a load having
     * succeeded.
     */
    private List<ProductDictionarySLModel> products;
    /**
     * Latest users count; a null count leaves the previous value in place.
     */
    private int selectedCount;

    public static Intent createIntent(Context context, String firebaseId, String listName) {
        Intent intent = new Intent(context, AddProductsToShoppingListActivity.class);
        intent.putExtra(EXTRA_LIST_FIREBASE_ID, firebaseId);
        intent.putExtra(EXTRA_LIST_NAME, listName);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "shoppinglistListEdit";
    }

    @Override public int getLayoutId() {
        return R.layout.activity_add_products_to_shopping_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        productsFragment = (AddProductsToShoppingListProductsFragment) getSupportFragmentManager().findFragmentById(R.id.add_products_fragment);

        CacheDirLocator.locate();

        firebaseListId = getIntent().getStringExtra(EXTRA_LIST_FIREBASE_ID);
        listName = getIntent().getStringExtra(EXTRA_LIST_NAME);

        shoppingListTitle.setText(listName);

        // viewModelFactory is inherited from the base activity.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProductsViewModel.class);
        // The list id is set before loadProducts so the load targets this list.
        viewModel.setListId(firebaseListId);
        viewModel.loadProducts();

        viewModel.getSaveResult().observe(this, this::handleSaveResult);
        viewModel.getUsersCount().observe(this, this::onCountChanged);
        viewModel.getProducts().observe(this, this::handleProductsState);

        searchView.setOnKeyListener(this::onSearchKey);
        searchView.setOnTextChangeListener(textChangeListener);
        // Replaces the search view's default telemetry name on this screen.
        searchView.setTelemetryItemName("common-searchGlassEdit");
    }

    private void handleSaveResult(ResponseWrapper response ){
        // Only SUCCESS acts; LOADING and ERROR leave the screen as it is.
        if(response==null) return;
        switch (response.getStatus()){
            case SUCCESS:
                // Changes are marked saved before leaving, so hasChanges stops reporting them.
                viewModel.setHasChanges(false);
                Intent intent = ShoppingListActivity.createIntent(this, firebaseListId);
                // CLEAR_TOP brings back an existing list screen and removes the activities above
                // it; finish closes this one as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case LOADING:
                break;
            case ERROR:
                break;
        }
    }

    private void onCountChanged(Integer count){
        if(count!=null){
            selectedCount = count;
        }
    }

    private void handleProductsState(ResponseWrapper response ){
        if(response==null) return;
        switch (response.getStatus()){
            case SUCCESS:
                // Unchecked cast: the data is taken to be the product dictionary list.
                products = (List<ProductDictionarySLModel>) response.getData();
                // The keyboard opens after each successful load, ready for a search.
                searchView.focusAndShowKeyboard();
                break;
            case LOADING:
                showLoading(true);
                break;
            case ERROR:
                // The retry action only reloads; the view passed to it is ignored.
                showError(response.getThrowable(), this::retryLoad);
                break;
        }
    }

    private void retryLoad(View view){
        viewModel.loadProducts();
    }

    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        // Only the key release triggers the add, so one Enter press adds once; the text goes on
        // untrimmed, e.g. " milk " stays as is while the search query gets "milk".
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            productsFragment.onAddClicked(searchView.getText());
            // Returning true consumes the release so the edit text does not handle it too.
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop follow the activity's visible lifetime, pairing with onStop below.
        viewModel.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.stop();
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        // The toolbar gets a title, a back action and a text save button wired to onSaveClicked.
        return simpleWithTextActionButtonConfiguration(R.string.shopping_list_add_products, new ToolbarAction(this, null), R.string.shopping_list_save, this::onSaveClicked);
    }

    private void onSaveClicked() {
        ShoppingListEvents.trackSave();
        // With nothing changed there is nothing to write, so it goes straight to the list screen
        // the same way a successful save does.
        if(viewModel.hasChanges())
            saveProducts();
        else {
            Intent intent = ShoppingListActivity.createIntent(this, firebaseListId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only clears a search term; with an empty field, back saves pending
        // changes or leaves.
        if(!TextUtils.isEmpty(searchView.getText())){
            searchView.clearText();
        } else {
            if (viewModel.hasChanges()) {
                // Saving takes the place of leaving: the screen closes once the save result
                // reports success.
                saveProducts();
            } else {
                finish();
            }
        }
    }

    public void onProductListInteraction(){
        // clearText fires onTextChanged, so the listener is detached first to keep the empty text
        // from reaching the fragment as a query, then reattached.
        searchView.setOnTextChangeListener(null);
        searchView.clearText();
        searchView.setOnTextChangeListener(textChangeListener);
    }

    private void saveProducts() {
        ArrayList<ProductSLModel> productsList = new ArrayList<>();
        // Every loaded product is converted, not only changed ones.
        for (int i = 0; i < products.size(); i++) {
            ProductDictionarySLModel product = this.products.get(i);
            productsList.add(new ProductSLModel(product));
        }

        // Example: a count of 2 shows the notify dialog, while 1 or 0 saves at once without
        // notification.
        if (selectedCount > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Dismissing the dialog without a button still saves, only without notifying, so the
            // changes are not lost.
            builder.setTitle(R.string.shopping_list_inform_users)
                    .setOnCancelListener(dialog -> onSaveCancelled(productsList, dialog))
                    .setMessage(R.string.shopping_list_send_notification)
                    .setPositiveButton(this.getString(R.string.send), (dialog, which) -> onSaveNotifyClick(productsList, dialog, which))
                    .setNegativeButton(this.getString(R.string.cancel), (dialog, which) -> onSaveNoNotifyClick(productsList, dialog, which));
            builder.show();
        } else {
            viewModel.saveProducts(productsList, false);
        }
    }

    private void onSaveCancelled(ArrayList<ProductSLModel> productsList, DialogInterface dialog) {
        viewModel.saveProducts(productsList, false);
    }

    private void onSaveNotifyClick(ArrayList<ProductSLModel> productsList, DialogInterface dialog, int which) {
        viewModel.saveProducts(productsList, true);
        // The dialog is closed by hand after the save is started.
        dialog.dismiss();
    }

    private void onSaveNoNotifyClick(ArrayList<ProductSLModel> productsList, DialogInterface dialog, int which) {
        viewModel.saveProducts(productsList, false);
        dialog.dismiss();
    }

    private void onSearchTextChanged(String text) {
        // Null passes through; otherwise outer spaces are removed, e.g. " eggs " becomes "eggs".
        text = text != null ? text.trim() : text;
        productsFragment.setSearchQuery(text);
    }

}
