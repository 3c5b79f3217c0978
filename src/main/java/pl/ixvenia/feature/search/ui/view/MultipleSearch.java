/*
 * A compound view where the user collects search terms, shown as removable chip views in
 * searchedItemsContainer. Tapping the field opens SearchSuggestionsActivity with the suggestions
 * not yet chosen, and a returned term is added through addSearchedItem. Adding moves a term from
 * availableSuggestions to selectedItems, and removing moves it back if it is one of
 * allSuggestions. The listener receives the selection 500 ms after the last change.
 */
package pl.ixvenia.feature.search.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.SearchedItemsLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.ixvenia.feature.search.ui.screen.filteredresult.SearchSuggestionsActivity;
import pl.ixvenia.prd.R;

public class MultipleSearch extends LinearLayout {
    @BindView
    LinearLayout mainSearchLayout;
    @BindView
    SearchedItemsLayout searchedItemsContainer;
    @BindView
    AutoCompleteTextView searchEditText;
    @BindView
    View editTextContainer;
    private List<String> selectedItems = new ArrayList<>();
    /**
     * The caller's own list, kept without copying; it decides which removed terms go back to the
     * available list.
     */
    private List<String> allSuggestions = new ArrayList<>();
    /**
     * A sorted copy of the suggestions, minus those currently selected.
     */
    private List<String> availableSuggestions = new ArrayList<>();
    private Handler handler = new Handler();
    private boolean moveItemsToEnd;
    private boolean hideEditContainer;
    private String hint;
    /**
     * -1 means no text colour override for chips.
     */
    private int textColorResId = -1;
    private OnMultipleSearchListener listener;
    private Context context;


    public MultipleSearch(Context context) {
        this(context, null);
    }

    public MultipleSearch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read only when inflated from XML; without them every flag keeps its
        // default.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultipleSearch);
            moveItemsToEnd = array.getBoolean(3, false);
            hideEditContainer = array.getBoolean(0, false);
            hint = array.getString(1);
            textColorResId = array.getResourceId(2, -1);
            array.recycle();
        }
        this.context = context;
        // init runs after the attributes are read, because it applies them.
        init();
    }

    public void setOnMultipleSearchListener(OnMultipleSearchListener listener) {
        this.listener = listener;
    }

    public void addSearchedItem(String searchedItem) {
        View searchItem = LayoutInflater.from(context).inflate(R.layout.multiple_search_item, this, false);
        TextView searchItemTv = searchItem.findViewById(R.id.search_item_tv);
        if (textColorResId != -1) {
            searchItemTv.setTextColor(ContextCompat.getColor(context, textColorResId));
        }
        // The duplicate check compares the given string exactly.
        boolean added = !selectedItems.contains(searchedItem);
        if (added) {
            // Takes the suggestion's casing. For example, "paris" with a suggestion "Paris" is
            // stored and shown as "Paris", so the removal below finds it.
            for (String string : availableSuggestions) {
                if (string.equalsIgnoreCase(searchedItem)) {
                    searchedItem = string;
                    break;
                }
            }
            searchItemTv.setText(searchedItem);
            selectedItems.add(searchedItem);
            availableSuggestions.remove(searchedItem);
            searchedItemsContainer.addView(searchItem);
            searchedItemsContainer.setVisibility(VISIBLE);
            notifyListener();
        }
        // A final copy is needed for the lambda, since searchedItem may have been reassigned.
        String finalSearchedItem = searchedItem;
        searchItem.setOnClickListener(v -> removeSearchedItem(finalSearchedItem, v));
        // The field is cleared whether or not the term was added.
        searchEditText.setText("");
    }

    private void removeSearchedItem(String searchedItem, View view) {
        selectedItems.remove(searchedItem);
        // Free-typed terms that are not suggestions are simply dropped.
        boolean isSuggestion = allSuggestions.contains(searchedItem);
        if (isSuggestion) {
            availableSuggestions.add(searchedItem);
            Collections.sort(availableSuggestions, (o1, o2) -> o1.compareToIgnoreCase(o2));
        }
        searchedItemsContainer.removeView(view);
        // Hides the container once its last chip is gone.
        if (searchedItemsContainer.getChildCount() == 0) {
            searchedItemsContainer.setVisibility(GONE);
        }
        notifyListener();
    }

    private void init() {
        inflate(context, R.layout.multiple_search, this);
        ButterKnife.bind(this);
        if (moveItemsToEnd) {
            // Re-adding the container makes it the last child, placing the chips after the field.
            mainSearchLayout.removeView(searchedItemsContainer);
            mainSearchLayout.addView(searchedItemsContainer);
        }
        if (hideEditContainer) {
            editTextContainer.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(hint)) {
            searchEditText.setHint(hint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending delivery so the listener is not called after detach.
        handler.removeCallbacksAndMessages(null);
    }

    // debounces listener notifications so quick successive changes are delivered once
    private void notifyListener() {
        if (listener != null) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::deliverSelection, 500);
        }
    }

    private void deliverSelection() {
        if (listener != null) {
            // Passes the live selectedItems list, so the listener sees later changes to it.
            listener.onSelectionChanged(selectedItems);
        }
    }

    public void setSuggestions(Activity activity, List<String> suggestions) {
        this.allSuggestions = suggestions;
        availableSuggestions = new ArrayList<>(allSuggestions);
        Collections.sort(availableSuggestions, (o1, o2) -> o1.compareToIgnoreCase(o2));
        // Each call replaces the click listener, binding it to the given activity.
        searchEditText.setOnClickListener(view -> startSearch(activity, view));
    }

    private void startSearch(Activity activity, View view) {
        Intent intent = SearchSuggestionsActivity.createIntent(context, availableSuggestions, true);
        // The result returns to the activity's onActivityResult under request code 131.
        activity.startActivityForResult(intent, 131);
    }

    public interface OnMultipleSearchListener {
        void onSelectionChanged(List<String> selectedValues);
    }
}
