/*
 * Shows wish categories in a RecyclerView and keeps one of them marked as selected. Construction
 * inflates the binding, enables selection and attaches the lazily built CategoryAdapter, whose
 * item clicks go to a CategorySelectionHandler. That handler calls back into isSelectionEnabled,
 * selectCategory and the stored click listener. setDataList replaces the items, while
 * selectCategory rewrites the selected flags on the current ones.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.ixvenia.datasource.model.response.giftcard.WishCategory;
import pl.ixvenia.prd.R;

public final class WishCategoriesView extends LinearLayout {

    private final WishCategoriesViewBinding binding;

    /**
     * Built on the first getAdapter call. setupRecyclerView makes that call during construction,
     * so in practice the adapter exists once the constructor returns.
     */
    private final Lazy adapter;
    /**
     * True by default. When it is false, CategorySelectionHandler ignores category clicks.
     */
    private boolean enabled;
    /**
     * Optional. It stays null until set, and the click handler skips it while it is null.
     */
    private Function1<? super String, Unit> onCategoryClickListener;

    public WishCategoriesView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument bridge: when the mask has bit value 4 set, defStyleAttr counts
        // as omitted and 0 is used instead.
        this(context, attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public static final Function1 access$getOnCategoryClickListener$p(WishCategoriesView wishCategoriesView) {
        return wishCategoriesView.onCategoryClickListener;
    }

    public WishCategoriesView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attributeSet, "");
    }

    public WishCategoriesView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attributeSet, "");
        WishCategoriesViewBinding inflatedBinding = WishCategoriesViewBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "");
        this.binding = inflatedBinding;
        this.enabled = true;
        // Builds the category adapter lazily, on first access
        final class AdapterInitializer extends Lambda<CategoryAdapter> implements Function0<CategoryAdapter> {
            AdapterInitializer() {
                super(0);
            }

            public final CategoryAdapter createAdapter() {
                CategoryAdapter categoryAdapter = new CategoryAdapter();
                WishCategoriesView wishCategoriesView = WishCategoriesView.this;
                // Clicks go through ItemClickListener to a CategorySelectionHandler bound to this
                // view.
                categoryAdapter.setOnItemClickListener(new ItemClickListener(new CategorySelectionHandler(wishCategoriesView)));
                return categoryAdapter;
            }

            @Override // kotlin.jvm.functions.Function0
            public final CategoryAdapter invoke() {
                return createAdapter();
            }
        }
        this.adapter = LazyKt.lazy(new AdapterInitializer());
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, ModuleR.styleable.WishCategoriesView, 0, 0);
        typedArrayObtainStyledAttributes.recycle();
        // This must run after the adapter field is assigned, because setupRecyclerView calls
        // getAdapter.
        setupRecyclerView();
    }

    public final boolean isSelectionEnabled() {
        return this.enabled;
    }

    public final void setSelectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private final CategoryAdapter getAdapter() {
        return (CategoryAdapter) this.adapter.getValue();
    }

    /**
     * Keeps only WishCategory items, so any other item type is left out of the list passed back to
     * setItems. For example, with ids a, b and c, str "b" marks only b as selected, while an id
     * that matches nothing clears every selection.
     */
    public final void selectCategory(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        Iterable items = getAdapter().getItems();
        Intrinsics.checkNotNullExpressionValue(items, "");
        ArrayList<WishCategory> arrayList = new ArrayList<>();
        for (Object obj : items) {
            if (obj instanceof WishCategory) {
                arrayList.add((WishCategory) obj);
            }
        }
        for (WishCategory wishCategory : arrayList) {
            wishCategory.setSelected(Intrinsics.areEqual(wishCategory.getId(), str));
        }
        getAdapter().setItems(arrayList);
    }

    public final void setDataList(List<WishCategory> list) {
        Intrinsics.checkNotNullParameter(list, "");
        getAdapter().setItems(list);
    }

    public final void setOnCategoryClickListener(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        this.onCategoryClickListener = function1;
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(getAdapter());
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // Mask 248 marks the last five constructor arguments as defaulted, so the passed false and
        // null values give way to ItemSpacingDecoration's defaults.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(context, 0, R.dimen.standard_margin, false, false, false, null, null, 248, null));
    }
}
