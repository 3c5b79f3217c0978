/*
 * Lets the user type or pick a shopping list name, then either creates a list or renames one,
 * chosen by whether the launching intent carries a current name. onCreate wires the view model,
 * the suggestion adapter, the input listeners and three LiveData observers, then requests popular
 * names. Popular names fill the suggestion list, and tapping a suggestion copies it into the
 * input. The save button sends the typed text to the view model; the save and add observers react
 * by finishing the screen or, after an add, opening the product-adding screen first.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.PopularSLNameModel;
import pl.ixvenia.feature.shoppinglist.model.ShoppingListSuggestionItemModel;
import pl.ixvenia.feature.shoppinglist.model.ShoppingListSuggestionTitleItemModel;
import pl.ixvenia.feature.shoppinglist.ui.screen.addproductslist.AddProductsToShoppingListActivity;
import pl.ixvenia.feature.shoppinglist.ui.view.delegate.SuggestionsAdapter;
import pl.ixvenia.prd.R;

/**
 * Screen for naming a shopping list, in add or rename mode.
 */
public final class AddNewShoppingListActivity extends BaseActivity implements OnSuggestionClickListener {

    /**
     * Shared stateless builder; both static intent helpers delegate to it, so callers never deal
     * with the extra keys directly.
     */
    public static final IntentBuilder intentBuilder = new IntentBuilder(null);
    public static final Intent createIntent(Context context) {
        return intentBuilder.buildIntent(context);
    }

    /**
     * The resulting intent carries the current name, which getMode reads as the signal for RENAME,
     * plus the key that renameList later receives.
     */
    public static final Intent createRenameIntent(Context context, String str, String str2) {
        return intentBuilder.buildRenameIntent(context, str, str2);
    }
    /**
     * Filled only when the intent has the current-name extra; in ADD_NEW both this and keyId stay
     * null.
     */
    private String currentName;
    private String keyId;
    /**
     * Assigned in onCreate before any observer or click handler can run, and every one of them
     * dereferences it.
     */
    private AddNewShoppingListViewModel viewModel;

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_shopping_list;
    }

    /**
     * The cast holds because the holder's producer resolves exactly
     * AddNewShoppingListViewModelFactory.
     */
    private final AddNewShoppingListViewModelFactory getViewModelFactory() {
        return (AddNewShoppingListViewModelFactory) this.viewModelFactoryLazy.getValue();
    }
    /**
     * Synchronized mode keeps the scope lookup to a single run even if first accessed from two
     * threads; the activity itself serves as the ComponentCallbacks whose scope is searched.
     */
    private final LazyValue viewModelFactoryLazy = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new AddNewShoppingListActivity$ViewModelFactory(this, null, null));
    private final SuggestionsAdapter getAdapter() {
        return (SuggestionsAdapter) this.adapterLazy.getValue();
    }
    /**
     * getAdapter reads this holder on every call, so the delegates added in onCreate and the items
     * set later rely on it handing back one adapter.
     */
    private final LazyValue adapterLazy = LazyFactory.lazyOf(AddNewShoppingListActivity$AdapterFactory.INSTANCE);
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ShoppingListTracker.INSTANCE.trackScreenOpened();
        // Must come before the observe calls and loadPopularNames below, which all go through
        // viewModel.
        this.viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(AddNewShoppingListViewModel.class);
        // Same check as getMode, so the fields are filled exactly when the screen is in RENAME
        // mode.
        if (getIntent().hasExtra("extra_current_name")) {
            this.currentName = getIntent().getStringExtra("extra_current_name");
            this.keyId = getIntent().getStringExtra("extra_key_id");
        }
        switch (getMode()) {
            case RENAME:
                ((Button) findViewById(ShoppingListR.id.saveButton)).setText(R.string.shopping_list_change_name);
                break;
            case ADD_NEW:
                ((Button) findViewById(ShoppingListR.id.saveButton)).setText(R.string.shopping_list_add_list);
                break;
            default:
                break;
        }
        // The title delegate and the item delegate render the two row types built in
        // showPopularNames; the item delegate gets this activity, so suggestion taps reach
        // onSuggestionClick.
        getAdapter().addDelegate(new SuggestionTitleDelegate());
        getAdapter().addDelegate(new SuggestionItemDelegate(this));
        int i = ShoppingListR.id.nameInput;
        // Index 0 of the relative drawables is the start drawable; mutate gives it its own state,
        // so the white tint does not spill onto other users of the same drawable.
        DrawableCompat.setTint(((AutoCompleteTextView) findViewById(i)).getCompoundDrawablesRelative()[0].mutate(), ContextCompat.getColor(this, R.color.main_white));
        // Observers are attached before the first load is requested below.
        observeNames();
        observeSaveState();
        observeAddState();
        this.viewModel.loadPopularNames();
        ((AutoCompleteTextView) findViewById(i)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the event unconsumed, so the field still takes focus and
                // places the cursor as usual.
                return AddNewShoppingListActivity.onNameInputTouched(view, motionEvent);
            }
        });
        ((AutoCompleteTextView) findViewById(i)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                // Any character, whitespace included, counts; 0 is View.VISIBLE, and clearing the
                // field hides the button again.
                boolean hasSomeText = charSequence.length() > 0;
                if (hasSomeText) {
                    ((Button) AddNewShoppingListActivity.this.findViewById(ShoppingListR.id.saveButton)).setVisibility(0);
                } else {
                    AddNewShoppingListActivity.this.hideSaveButton();
                }
            }

            @Override 
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override 
            public void afterTextChanged(Editable editable) {
            }
        });
        AddNewShoppingListActivity activity = this;
        ((Button) findViewById(ShoppingListR.id.saveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads the mode and the text at click time, not at setup.
                AddNewShoppingListActivity.onSaveClicked(activity, view);
            }
        });
        // Prefills the old name in rename mode, putting the caret after its last character.
        if (getMode() == Mode.RENAME) {
            ((AutoCompleteTextView) findViewById(i)).setText(this.currentName);
            String str = this.currentName;
            // getStringExtra may return null when the extra was stored as null, so the selection
            // is set only for a real string.
            if (str != null) {
                ((AutoCompleteTextView) findViewById(i)).setSelection(str.length());
            }
        }
    }

    // A passed current name means an existing list is being renamed.
    private final Mode getMode() {
        return getIntent().hasExtra("extra_current_name") ? Mode.RENAME : Mode.ADD_NEW;
    }

    public enum Mode {
        ADD_NEW,
        RENAME
    }

    private static final boolean onNameInputTouched(View view, MotionEvent motionEvent) {
        // 0 is MotionEvent.ACTION_DOWN, so each gesture is tracked once rather than on every move
        // or up event.
        if (motionEvent.getAction() == 0) {
            ShoppingListTracker.INSTANCE.trackNameInputTouched();
        }
        return false;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        int i;
        // Toolbar title follows the mode: "name the list" for RENAME, "add new" for ADD_NEW.
        switch (getMode()) {
            case RENAME:
                i = R.string.shopping_list_name_the_list;
                break;
            case ADD_NEW:
                i = R.string.shopping_list_add_new;
                break;
            // Unreachable with two enum values; it makes the switch total so i is always assigned.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return BaseActivity.simpleConfiguration$default(this, i, null, 2, null);
    }

    private static final void onSaveClicked(AddNewShoppingListActivity addNewShoppingListActivity, View view) {
        // The click is reported before the mode decides which view model call follows.
        SaveButtonEvents.notifyClicked();
        switch (addNewShoppingListActivity.getMode()) {
            case RENAME:
                // Rename needs keyId to identify the existing list; in ADD_NEW it would be null,
                // which is why add takes the name alone.
                addNewShoppingListActivity.viewModel.renameList(((AutoCompleteTextView) addNewShoppingListActivity.findViewById(ShoppingListR.id.nameInput)).getText().toString(), addNewShoppingListActivity.keyId);
                return;
            case ADD_NEW:
                addNewShoppingListActivity.viewModel.addList(((AutoCompleteTextView) addNewShoppingListActivity.findViewById(ShoppingListR.id.nameInput)).getText().toString());
                return;
            default:
                return;
        }
    }

    private final void observeNames() {
        LiveData popularNames = this.viewModel.getPopularNames();
        if (popularNames != null) {
            popularNames.observe(this, new Observer<ResponseWrapper>() {
                @Override
                public final void onChanged(ResponseWrapper responseWrapper) {
                    AddNewShoppingListActivity.onPopularNamesChanged(AddNewShoppingListActivity.this, responseWrapper);
                }
            });
        }
    }

    /**
     * A null wrapper is ignored; otherwise the status picks loading, success or error handling.
     */
    private static final void onPopularNamesChanged(AddNewShoppingListActivity addNewShoppingListActivity, ResponseWrapper responseWrapper) {
        if (responseWrapper != null) {
            switch (responseWrapper.getStatus()) {
                case LOADING:
                    addNewShoppingListActivity.showProgress(true);
                    return;
                case SUCCESS:
                    // SUCCESS data is treated as the list of popular names; progress is hidden
                    // only after the list is built.
                    addNewShoppingListActivity.showPopularNames((List) responseWrapper.getData());
                    addNewShoppingListActivity.showProgress(false);
                    // The literal is Context.INPUT_METHOD_SERVICE; the lookup can return null,
                    // hence the check.
                    InputMethodManager inputMethodManager = (InputMethodManager) addNewShoppingListActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        // Flag 1 is SHOW_IMPLICIT, opening the keyboard on the name input once the
                        // suggestions are showing.
                        inputMethodManager.showSoftInput((AutoCompleteTextView) addNewShoppingListActivity.findViewById(ShoppingListR.id.nameInput), 1);
                        return;
                    }
                    return;
                case ERROR:
                    // The retry action reruns the same load, so this observer handles the outcome
                    // again.
                    addNewShoppingListActivity.showError(responseWrapper.getThrowable(), new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            AddNewShoppingListActivity.onRetryClicked(addNewShoppingListActivity, view);
                        }
                    });
                    return;
                default:
                    return;
            }
        }
    }

    private static final void onRetryClicked(AddNewShoppingListActivity addNewShoppingListActivity, View view) {
        addNewShoppingListActivity.viewModel.loadPopularNames();
    }

    private final void observeSaveState() {
        LiveData saveState = this.viewModel.getSaveState();
        if (saveState != null) {
            saveState.observe(this, new Observer<ResponseWrapper>() {
                @Override
                public final void onChanged(ResponseWrapper responseWrapper) {
                    AddNewShoppingListActivity.onSaveStateChanged(AddNewShoppingListActivity.this, responseWrapper);
                }
            });
        }
    }

    /**
     * Reacts to renames: LOADING shows progress and hides the save button so it cannot be pressed
     * twice; SUCCESS closes the screen; ERROR shows a connection message.
     */
    private static final void onSaveStateChanged(AddNewShoppingListActivity addNewShoppingListActivity, ResponseWrapper responseWrapper) {
        if (responseWrapper != null) {
            switch (responseWrapper.getStatus()) {
                case LOADING:
                    addNewShoppingListActivity.showProgress(true);
                    addNewShoppingListActivity.hideSaveButton();
                    return;
                case SUCCESS:
                    addNewShoppingListActivity.finish();
                    return;
                case ERROR:
                    addNewShoppingListActivity.showMessage(R.string.server_connection_error, -1);
                    return;
                default:
                    return;
            }
        }
    }

    private final void observeAddState() {
        LiveData addState = this.viewModel.getAddState();
        if (addState != null) {
            addState.observe(this, new Observer<ResponseWrapper>() {
                @Override
                public final void onChanged(ResponseWrapper responseWrapper) {
                    AddNewShoppingListActivity.onAddStateChanged(AddNewShoppingListActivity.this, responseWrapper);
                }
            });
        }
    }

    /**
     * Reacts to new-list creation; unlike the rename path, LOADING also hides the keyboard.
     */
    private static final void onAddStateChanged(AddNewShoppingListActivity addNewShoppingListActivity, ResponseWrapper responseWrapper) {
        if (responseWrapper != null) {
            switch (responseWrapper.getStatus()) {
                case LOADING:
                    addNewShoppingListActivity.hideKeyboard();
                    addNewShoppingListActivity.showProgress(true);
                    addNewShoppingListActivity.hideSaveButton();
                    return;
                case SUCCESS:
                    // The name is read back from the input at success time and passed along with
                    // the string the add result carries.
                    String obj = ((AutoCompleteTextView) addNewShoppingListActivity.findViewById(ShoppingListR.id.nameInput)).getText().toString();
                    addNewShoppingListActivity.startActivity(AddProductsToShoppingListActivity.createIntent(addNewShoppingListActivity, (String) responseWrapper.getData(), obj));
                    // Finishing after starting the next screen takes this one off the back stack,
                    // so Back skips it.
                    addNewShoppingListActivity.finish();
                    return;
                case ERROR:
                    addNewShoppingListActivity.showMessage(R.string.server_connection_error, -1);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * 8 is View.GONE, so the button also gives up its layout space rather than just turning
     * invisible.
     */
    private final void hideSaveButton() {
        ((Button) findViewById(ShoppingListR.id.saveButton)).setVisibility(8);
    }

    /**
     * Builds the rows as one title followed by one item per name; a null or empty list yields the
     * title alone. Sorting is done in place, so the caller's list is reordered.
     */
    private final void showPopularNames(List<PopularSLNameModel> list) {
        ArrayList objects = new ArrayList();
        String title = getString(R.string.shopping_list_popular_names);
        objects.add(new ShoppingListSuggestionTitleItemModel(title));
        List models = new ArrayList();
        if (list != null && (!list.isEmpty())) {
            // Example: entries with order 3, 1, 2 become 1, 2, 3, so suggestions appear by
            // ascending order value.
            ListSorting.sortWith(list, new Comparator<PopularSLNameModel>() {
                @Override
                public final int compare(PopularSLNameModel obj, PopularSLNameModel obj2) {
                    return AddNewShoppingListActivity.compareByOrder(obj, obj2);
                }
            });
            for (PopularSLNameModel popularSLNameModel : list) {
                // Polish UI uses getName, any other language getNameEn.
                String name = isPolishLanguage() ? popularSLNameModel.getName() : popularSLNameModel.getNameEn();
                models.add(new ShoppingListSuggestionItemModel(name));
            }
        }
        objects.addAll(models);
        // Items replace the adapter's contents, and the adapter is attached again each time names
        // arrive.
        getAdapter().setItems(objects);
        ((RecyclerView) findViewById(ShoppingListR.id.suggestionsList)).setAdapter(getAdapter());
    }

    /**
     * Compares explicitly instead of subtracting, so extreme values cannot overflow: order
     * Integer.MIN_VALUE against 1 gives -1, while MIN_VALUE - 1 would wrap to a large positive
     * number.
     */
    private static final int compareByOrder(PopularSLNameModel popularSLNameModel, PopularSLNameModel popularSLNameModel2) {
        int order = popularSLNameModel.getOrder();
        int order2 = popularSLNameModel2.getOrder();
        if (order < order2) {
            return -1;
        }
        return order == order2 ? 0 : 1;
    }

    @Override
    public void onSuggestionClick(ShoppingListSuggestionItemModel shoppingListSuggestionItemModel) {
        ShoppingListTracker.INSTANCE.trackSuggestionSelected();
        int i = ShoppingListR.id.nameInput;
        ((AutoCompleteTextView) findViewById(i)).setText(shoppingListSuggestionItemModel.getSuggestion());
        ((AutoCompleteTextView) findViewById(i)).setSelection(shoppingListSuggestionItemModel.getSuggestion().length());
    }

    /**
     * Stateless holder for the intent helpers; the ConstructorMarker constructor ignores its
     * argument, and the shared field passes null.
     */
    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        public IntentBuilder(ConstructorMarker marker) {
            this();
        }

        public final Intent buildIntent(Context context) {
            return new Intent(context, AddNewShoppingListActivity.class);
        }

        public final Intent buildRenameIntent(Context context, String str, String str2) {
            Intent intent = new Intent(context, AddNewShoppingListActivity.class);
            // These keys are the ones onCreate and getMode read, so changing one here means
            // changing it there.
            intent.putExtra("extra_current_name", str);
            intent.putExtra("extra_key_id", str2);
            return intent;
        }
    }
}
