/*
 * Edits one shopping-list product passed in through the launching intent. The screen is filled
 * from that product, and the view model loads categories and reports save and delete results
 * through observed wrappers. The working copy lives in the fields quantity, name, categoryId and
 * description, which the number picker, the category dialog and the save path update. The original
 * product stays untouched as the baseline that the change checks compare against. Every displayed
 * name, and the category sort order, uses either the Polish or the English name depending on
 * isPolishLanguage.
 */
package pl.ixvenia.feature.discount.ui.screen.editproduct;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

import common.AlertDialog;
import common.AppLogger;
import o.BaseActivity;
import common.EditProductViewModel;
import common.ImageUtils;
import common.KeyboardUtils;
import o.ToolbarConfiguration;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.CategorySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.feature.loyaltycard.ui.view.StampNumberPicker;
import pl.ixvenia.prd.R;

/**
 * Must be started with an intent built by createIntent, because onCreate dereferences the product
 * extra straight away.
 */
public class EditProductActivity extends BaseActivity {

    private static final String EXTRA_SHOPPING_PRODUCT = "EXTRA_SHOPPING_PRODUCT";
    private static final String EXTRA_SHOPPING_LIST_ID = "EXTRA_SHOPPING_LIST_ID";

    @BindView(R.id.productCounter)
    StampNumberPicker productCountPicker;

    @BindView(R.id.productName)
    EditText productName;

    @BindView(R.id.productCategory)
    TextView productCategory;

    @BindView(R.id.productDescription)
    EditText productDescription;

    @BindView(R.id.productCategoryIcon)
    ImageView categoryImage;

    /**
     * Null until a category load succeeds, then sorted by displayed name, so positions in the
     * category dialog index into this sorted order.
     */
    private ArrayList<CategorySLModel> categories;

    /**
     * The loaded category whose id matches the product's original category id; stays null when no
     * loaded category matches.
     */
    private CategorySLModel selectedCategory;

    /**
     * The picker updates quantity, and name is re-read (trimmed) from the text field whenever
     * saving or leaving.
     */
    private int quantity;
    private String name;

    /**
     * Id that will be saved; starts as the product's own category id and changes only when a
     * category is picked in the dialog or categories load.
     */
    private String categoryId;

    /**
     * Refreshed from the field only on save; the back-press check reads the field directly
     * instead.
     */
    private String description;

    private ProductSLModel product;
    private EditProductViewModel viewModel;
    private String listId;

    /**
     * Stores the product as a parcelable extra and the list id as a string extra, under the keys
     * onCreate reads back.
     */
    public static Intent createIntent(Context context, String listId, ProductSLModel slProduct) {
        Intent intent = new Intent(context, EditProductActivity.class);
        intent.putExtra(EXTRA_SHOPPING_PRODUCT, slProduct);
        intent.putExtra(EXTRA_SHOPPING_LIST_ID, listId);
        return intent;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        KeyboardUtils.setup();

        // Get passed intent extras.
        product = getIntent().getParcelableExtra(EXTRA_SHOPPING_PRODUCT);
        listId = getIntent().getStringExtra(EXTRA_SHOPPING_LIST_ID);

        // Seeding the working copies from the product makes an untouched screen compare equal to
        // the baseline in onBackPressed.
        quantity = product.getQuantity();
        if (isPolishLanguage()) {
            name = product.getName();
        } else {
            name = product.getNameEn();
        }
        categoryId = product.getCategoryId();
        description = product.getDescription();

        // Observe view model data.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EditProductViewModel.class);
        // Observers are tied to this activity's lifecycle, so results are delivered only while it
        // is active.
        viewModel.getCategories().observe(this, this::onCategoriesLoaded);
        viewModel.getSaveResult().observe(this, this::onSaveResult);
        viewModel.getDeleteResult().observe(this, this::onDeleteResult);
        viewModel.loadCategories();

        // Prepare view.
        productCountPicker.setCurrentValue(product.getQuantity());
        // Picker changes only update the quantity field; nothing is sent until a save.
        productCountPicker.setOnNumberChange(this::setQuantity);

        productName.setText(isPolishLanguage() ? product.getName() : product.getNameEn());

        productDescription.setText(product.getDescription());
        productDescription.setOnTouchListener(EditProductActivity::onDescriptionTouch);

        // The icon comes from the product's embedded category model rather than the loaded list,
        // so it can show before categories arrive.
        String categoryIconUrl = product.getCategorySLModel().getInactiveIcon();
        Glide.with(this).load(categoryIconUrl).into(categoryImage);
    }

    /**
     * Maps each wrapper status to a screen state; a null wrapper is ignored.
     */
    private void onCategoriesLoaded(ResponseWrapper response) {
        if (response != null) {
            switch (response.getStatus()) {
                case LOADING:
                    showLoading(true);
                    break;
                case SUCCESS:
                    categories = (ArrayList<CategorySLModel>) response.getData();
                    Collections.sort(categories, this::compareCategories);
                    // Takes the first category whose id equals the product's; e.g. with sorted ids
                    // "3", "7" and product id "7", the second entry is selected and its localized
                    // name is shown.
                    for (CategorySLModel categorySLModel : categories) {
                        if (categorySLModel.getId().equals(product.getCategoryId())) {
                            selectedCategory = categorySLModel;
                            break;
                        }
                    }
                    if (selectedCategory != null) {
                        // Sets the working id back to the matched original, so a successful reload
                        // after a retry replaces any category chosen meanwhile.
                        categoryId = selectedCategory.getId();
                        if (isPolishLanguage()) {
                            productCategory.setText(selectedCategory.getName());
                        } else {
                            productCategory.setText(selectedCategory.getNameEn());
                        }
                    }
                    // Content is shown on success even when no category matches, leaving the
                    // category text unset.
                    showContent(true);
                    break;
                case ERROR:
                    showError(null, this::onRetryClick);
                    break;
            }
        }
    }

    /**
     * Uses case-sensitive String.compareTo on UTF-16 code units, so e.g. "Zupa" sorts before
     * "chleb" and accented capitals such as "Ś" come after all ASCII letters.
     */
    private int compareCategories(CategorySLModel left, CategorySLModel right) {
        String leftComp;
        String rightComp;
        if (isPolishLanguage()) {
            leftComp = left.getName();
            rightComp = right.getName();
        } else {
            leftComp = left.getNameEn();
            rightComp = right.getNameEn();
        }
        return leftComp.compareTo(rightComp);
    }

    private void onRetryClick(View v) {
        viewModel.loadCategories();
    }

    /**
     * Only success is handled, by closing the screen; loading and error states change nothing
     * here.
     */
    private void onSaveResult(ResponseWrapper response) {
        if (response != null) {
            switch (response.getStatus()) {
                case SUCCESS:
                    finish();
                    break;
            }
        }
    }

    /**
     * Success closes the screen; loading and error are only logged.
     */
    private void onDeleteResult(ResponseWrapper result) {
        if (result != null) {
            switch (result.getStatus()) {
                case LOADING:
                    AppLogger.log("UpdateProductFlag LOADING");
                    break;
                case SUCCESS:
                    AppLogger.log("UpdateProductFlag SUCCESS");
                    finish();
                    break;
                case ERROR:
                    AppLogger.error("UpdateProductFlag ERROR");
                    break;
            }
        }
    }

    private void setQuantity(int value) {
        this.quantity = value;
    }

    /**
     * Returning false leaves the touch unconsumed, so the field still processes it normally after
     * the keyboard helper runs on touch down.
     */
    private static boolean onDescriptionTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hide();
        }
        return false;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        // The toolbar's action button runs onSave, with the title and button label taken from
        // resources.
        return buildStringConfiguration(R.string.shopping_list_edit_product, R.string.shopping_list_save, this::onSave);
    }

    private void onSave() {
        ImageUtils.onSaveClicked();
        validateAndSave();
    }

    /**
     * The name is checked first; a blank or whitespace-only name such as "   " shows an error and
     * nothing is sent.
     */
    private void validateAndSave() {
        readName();
        if (name.length() == 0) {
            hideKeyboard();
            showMessage(R.string.empty_field_error, -1);
            return;
        }

        description = productDescription.getText().toString();
        // A user product stays one; otherwise a changed name or category saves it as a user
        // product, while quantity or description changes alone do not. E.g. a catalogue product
        // renamed from "Milk" to "Oat milk" is saved with the flag true.
        boolean isSavingUserProduct = isUserProduct();
        if (!isSavingUserProduct) {
            // check if name or category has changed
            boolean isNamePreserved = isNameUnchanged();
            boolean isCategoryPreserved = isCategoryUnchanged();
            isSavingUserProduct = !isNamePreserved || !isCategoryPreserved;
        }
        AppLogger.log("onSaveClicked - clicked on user product");

        // The original product goes along with the edited values; the outcome arrives through
        // onSaveResult.
        viewModel.saveProduct(listId, product, name, quantity,
                categoryId, description, isSavingUserProduct);
    }

    private void readName() {
        String enteredName = productName.getText().toString();
        // Trimming makes whitespace-only names fail validation and keeps surrounding spaces from
        // counting as a name change.
        this.name = enteredName.trim();
    }

    private boolean isQuantityUnchanged() {
        return quantity == product.getQuantity();
    }

    private boolean isCategoryUnchanged() {
        // Relies on categoryId being non-null; it starts from the product's category id.
        return categoryId.equals(product.getCategoryId());
    }

    private boolean isDescriptionUnchanged() {
        // A null original description counts as empty, so an empty field matches a product without
        // a description.
        return productDescription.getText().toString().equals(product.getDescription() == null ? "" : product.getDescription());
    }

    private boolean isNameUnchanged() {
        // Only the name in the active language is compared.
        return isPolishLanguage() ? name.equals(product.getName()) : name.equals(product.getNameEn());
    }

    private boolean isUserProduct() {
        return product.getIsUserProduct();
    }

    /**
     * Declared without ids here; the binding class attaches it to the category text, icon and
     * arrow.
     */
    @OnClick
    void onCategoryClick() {
        KeyboardUtils.categoryClicked();

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.shopping_list_category);

        // The adapter reads the shared categories list directly, inflating a row with an icon only
        // when no recycled view is supplied.
        BaseAdapter adapter = new ArrayAdapter<CategorySLModel>(this,
                android.R.layout.select_dialog_singlechoice, android.R.id.text1, categories) {

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {

                if (convertView == null) {
                    convertView = LayoutInflater.from(EditProductActivity.this)
                            .inflate(R.layout.select_item_checkedtextview_with_icon, parent, false);
                }

                final CategorySLModel category = categories.get(position);

                final CheckedTextView categoryTextView = convertView.findViewById(R.id.item_text);
                if (isPolishLanguage()) {
                    categoryTextView.setText(category.getName());
                } else {
                    categoryTextView.setText(category.getNameEn());
                }

                final ImageView categoryIcon = convertView.findViewById(R.id.item_icon);
                Glide.with(EditProductActivity.this).load(category.getInactiveIcon()).into(categoryIcon);
                // Checks the row matching the working categoryId, so the dialog reflects the
                // latest pick rather than the original category.
                categoryTextView.setChecked(category.getId().equals(categoryId));

                return convertView;
            }

            @Override
            public CategorySLModel getItem(int position) {
                return getCategory(position);
            }

            @Override
            public int getCount() {
                return categories.size();
            }

            public CategorySLModel getCategory(int position) {
                return categories.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Item ids are simply the positions.
                return position;
            }
        };

        dialog.setNegativeButton(getString(R.string.cancel), EditProductActivity::dismissDialog);
        dialog.setAdapter(adapter, (d, which) -> onCategorySelected(adapter, d, which));
        dialog.show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * getItem and categories.get(which) resolve to the same element; the text, working id and icon
     * are all updated from the tapped position.
     */
    private void onCategorySelected(BaseAdapter adapter, DialogInterface dialog, int which) {
        CategorySLModel category = (CategorySLModel) adapter.getItem(which);
        if (category != null) {
            if (isPolishLanguage()) {
                productCategory.setText(category.getName());
            } else {
                productCategory.setText(category.getNameEn());
            }
        }
        CategorySLModel chosenCategory = categories.get(which);
        categoryId = chosenCategory.getId();

        String iconUrl = chosenCategory.getInactiveIcon();
        Glide.with(this).load(iconUrl).into(categoryImage);
    }

    @OnClick
    void onDeleteProduct() {
        KeyboardUtils.deleteClicked();
        // Sends the list id and the original product; the screen closes when onDeleteResult
        // reports success.
        viewModel.deleteProduct(listId, product);
    }

    @Override
    public void onBackPressed() {
        // Re-reads the field so the name check uses current input, as the save path does.
        readName();
        boolean nameUnchanged = isNameUnchanged();
        boolean categoryUnchanged = isCategoryUnchanged();
        boolean quantityUnchanged = isQuantityUnchanged();
        boolean descriptionUnchanged = isDescriptionUnchanged();
        // Any single difference triggers the prompt; e.g. changing only the quantity from 2 to 3
        // asks whether to save.
        boolean productWasNotChanged = nameUnchanged && categoryUnchanged && quantityUnchanged && descriptionUnchanged;

        if (!productWasNotChanged) {
            // Ask user to save changes if fields have been changed
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage(R.string.shopping_list_save_changes)
                    .setPositiveButton(getString(R.string.yes), this::onSaveConfirmed)
                    .setNegativeButton(getString(R.string.no), this::onDiscardConfirmed);

            dialog.show();
        } else {
            finish();
        }
    }

    private void onSaveConfirmed(DialogInterface dialog, int which) {
        // Runs the same validation and save as the toolbar, so a blank name shows an error and the
        // screen closes only on save success.
        validateAndSave();
    }

    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        // Leaves without saving any edits.
        dialog.dismiss();
        finish();
    }

    @Override
    public String getAnalyticsScreenName() {
        return "shoppinglistProductEdit";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_edit_product;
    }
}
