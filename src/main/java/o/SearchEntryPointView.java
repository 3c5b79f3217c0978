/*
 * Shows a search bar (icon, hint text and a filters button) that opens GlobalSearchActivity. The
 * constructor inflates the layout, sets a themed icon and wires the click listeners;
 * setGlobalSearchContext later stores a ListingConfig and applies its scope to the hint and the
 * filters button. A hint or icon click sets STANDARD mode on the stored config and a filters click
 * sets OPEN_CATEGORIES; both then launch search with that same config. Until a config is stored,
 * clicks launch nothing.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ListingConfig;
import kotlin.Unit;

public final class SearchEntryPointView extends ConstraintLayout {
    /**
     * Null until setGlobalSearchContext receives a non-null config; while it is null, every click
     * path ends without starting an activity.
     */
    private ListingConfig listener;
    private SearchMode currentScope = SearchMode.Global;

    public SearchEntryPointView(Context context) {
        // Mask 6 has bits 2 and 4 set, so the mask constructor passes a null attributeSet and
        // defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public SearchEntryPointView(Context context, AttributeSet attributeSet) {
        // Mask 4 has only bit 4 set, so attributeSet is kept and defStyleAttr becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SearchEntryPointView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflation must come first, because the findViewById calls below and in
        // setupClickListeners need the inflated children.
        ViewGroup.inflate(context, pl.ixvenia.prd.R.layout.search_entry_point, this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.SearchEntryPointView, 0, 0);
        try {
            AppCompatImageView appCompatImageView = (AppCompatImageView)this.findViewById(R.id.search_icon);
            // Index 0 of the SearchEntryPointView styleable array; when the attribute is absent
            // the gray loop drawable is used.
            int iconResId = typedArray.getResourceId(0, pl.ixvenia.prd.R.drawable.loop_gray_ico);
            appCompatImageView.setImageResource(iconResId);
        }
        finally {
            // Recycled in finally, so the TypedArray is released even when a lookup or
            // setImageResource throws.
            typedArray.recycle();
        }
        this.setupClickListeners();
    }

    // Bits set in mask select the default value for the matching argument.
    public SearchEntryPointView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private static void onHintClicked(SearchEntryPointView searchEntryPointView, View view) {
        searchEntryPointView.onSearchClick();
    }

    private static void onIconClicked(SearchEntryPointView searchEntryPointView, View view) {
        searchEntryPointView.onSearchClick();
    }

    private static void onFiltersClicked(SearchEntryPointView searchEntryPointView, View view) {
        searchEntryPointView.onCategoriesClick();
    }

    private final void setupClickListeners() {
        SearchEntryPointView searchEntryPointView = this;
        ((AppCompatTextView)this.findViewById(R.id.search_hint)).setOnClickListener(view -> onHintClicked(searchEntryPointView, view));
        ((AppCompatImageView)this.findViewById(R.id.search_icon)).setOnClickListener(view -> onIconClicked(searchEntryPointView, view));
        ((SearchFiltersView)this.findViewById(R.id.search_filters)).setOnClickListener(view -> onFiltersClicked(searchEntryPointView, view));
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE, so a scope without filters removes the filters button
     * from the layout rather than leaving an empty gap; the hint text comes from the scope's
     * string resource.
     */
    private final void applyScope(SearchMode searchScope) {
        this.currentScope = searchScope;
        ((SearchFiltersView)this.findViewById(R.id.search_filters)).setVisibility(searchScope.getFiltersAvailable() ? 0 : 8);
        ((AppCompatTextView)this.findViewById(R.id.search_hint)).setText(this.getContext().getText(searchScope.getHintId()));
    }

    private final void onCategoriesClick() {
        ListingConfig searchEntryPointListener = this.listener;
        if (searchEntryPointListener != null) {
            // The mode is set on the shared config before launching, because startSearchActivity
            // passes that same object to createIntent.
            searchEntryPointListener.setMode(ListingConfig.Mode.OPEN_CATEGORIES);
        }
        this.startSearchActivity();
    }

    private final void onSearchClick() {
        ListingConfig searchEntryPointListener = this.listener;
        if (searchEntryPointListener != null) {
            searchEntryPointListener.setMode(ListingConfig.Mode.STANDARD);
        }
        this.startSearchActivity();
    }

    private static void onCustomIconClicked(kotlin.jvm.functions.Function0 function0, View view) {
        function0.invoke();
    }

    /**
     * Does nothing while no config is stored; otherwise the intent carries the config together
     * with the mode the click handler has just set.
     */
    private final void startSearchActivity() {
        ListingConfig searchEntryPointListener = this.listener;
        if (searchEntryPointListener != null) {
            Context context = this.getContext();
            GlobalSearchActivity.Companion companion = GlobalSearchActivity.Companion;
            Context context2 = this.getContext();
            context.startActivity(companion.createIntent(context2, searchEntryPointListener));
        }
    }

    /**
     * Replaces the icon listener installed by setupClickListeners, so the icon then runs function0
     * instead of opening search; the hint and filters listeners stay as they were.
     */
    public final void setCustomSearchIconAction(kotlin.jvm.functions.Function0<Unit> function0) {
        ((AppCompatImageView)this.findViewById(R.id.search_icon)).setOnClickListener(view -> onCustomIconClicked(function0, view));
    }

    public final void setGlobalSearchContext(ListingConfig searchEntryPointListener) {
        this.listener = searchEntryPointListener;
        // A null config, or a config whose getScope returns null, falls back to SearchMode.Global;
        // the config is stored even when it is null, which turns launching off again.
        SearchMode searchScope = searchEntryPointListener == null ? null : searchEntryPointListener.getScope();
        if (searchScope == null) {
            searchScope = SearchMode.Global;
        }
        this.applyScope(searchScope);
    }
}
