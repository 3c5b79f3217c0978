/*
 * Provides a RecyclerView entry that shows a discount filter header. The adapter calls
 * createViewHolder, which wraps the FilterItemView in the inflated layout in a HeaderViewHolder.
 * It then calls bindViewHolder, which casts the holder and passes the key's title and count plus
 * the four callbacks to that view. Equality and hashing use only the key, so two items with equal
 * keys count as the same entry whatever their callbacks are.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.prd.R;

/**
 * List item for the discount header filters, keyed by its FilterState. All four callbacks must be
 * set before bind runs, or the getters throw.
 */
public class DiscountHeaderFiltersItem extends ItemAdapterBase {
    /**
     * Receives the chosen category. It stays null until setCategoryListener runs, and
     * getCategoryListener throws while it is null.
     */
    public Function1<? super DiscountFilters.Category, Unit> categoryListener;
    public Function0<Unit> onSelectAll;

    private final FilterState key;
    public Function0<Unit> onApply;
    public Function0<Unit> onReset;

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, AdapterItem<ItemHolder<RecyclerView.ViewHolder>> adapterItem) {
        return this.createHolder(view, adapterItem);
    }

    @Override
    public void bindViewHolder(AdapterItem<ItemHolder<RecyclerView.ViewHolder>> adapterItem, RecyclerView.ViewHolder viewHolder, int n, List<Object> list) {
        // The cast assumes the holder was built by createViewHolder on this item type. Any other
        // holder type fails with ClassCastException.
        this.bind(adapterItem, (HeaderViewHolder)viewHolder, n, list);
    }

    public DiscountHeaderFiltersItem(FilterState keyVar) {
        Intrinsics.checkNotNullParameter((Object)keyVar, "");
        this.key = keyVar;
    }

    public final FilterState getKey() {
        return this.key;
    }

    public final void setCategoryListener(Function1<? super DiscountFilters.Category, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        this.categoryListener = function1;
    }

    /**
     * Narrows the stored wildcard type to a plain Function1 for FilterItemView.bind. It throws
     * UninitializedPropertyAccessException when no listener is set, so the return null after the
     * throw is never reached.
     */
    public final Function1<DiscountFilters.Category, Unit> getCategoryListener() {
        Function1<? super DiscountFilters.Category, Unit> function1 = this.categoryListener;
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        return (Function1<DiscountFilters.Category, Unit>) function1;
    }

    /**
     * Like the other callback getters, it throws rather than returning null when the callback is
     * unset.
     */
    public final Function0<Unit> getOnReset() {
        Function0<Unit> function0 = this.onReset;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        return function0;
    }

    public final void setOnReset(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "");
        this.onReset = function0;
    }

    public final void setOnApply(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "");
        this.onApply = function0;
    }

    public final Function0<Unit> getOnApply() {
        Function0<Unit> function0 = this.onApply;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        return function0;
    }

    public final void setOnSelectAll(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "");
        this.onSelectAll = function0;
    }

    public final Function0<Unit> getOnSelectAll() {
        Function0<Unit> function0 = this.onSelectAll;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        return function0;
    }

    public HeaderViewHolder createHolder(View view, AdapterItem<ItemHolder<RecyclerView.ViewHolder>> adapterItem) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(adapterItem, "");
        return new HeaderViewHolder(view, adapterItem);
    }

    public void bind(AdapterItem<ItemHolder<RecyclerView.ViewHolder>> adapterItem, HeaderViewHolder headerViewHolder, int n, List<Object> list) {
        Intrinsics.checkNotNullParameter(adapterItem, "");
        Intrinsics.checkNotNullParameter(headerViewHolder, "");
        Intrinsics.checkNotNullParameter(list, "");
        // Every callback is read through its getter, so a missing one fails here at bind time
        // rather than later on a click. The mask 64 sets bit 6, so the seventh argument, the
        // passed false, is marked as defaulted and FilterItemView.bind uses its own default for
        // it.
        FilterItemView.bind$default(headerViewHolder.getFilterItemView(), this.key.getTitle(), this.key.getCount(), this.getCategoryListener(), this.getOnReset(), this.getOnApply(), this.getOnSelectAll(), false, 64, null);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof DiscountHeaderFiltersItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((DiscountHeaderFiltersItem)other).key);
    }

    @Override
    public int hashCode() {
        // Uses only the key, matching equals.
        return this.key.hashCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.discount_list_header_filters_item;
    }

    public final class HeaderViewHolder extends BaseViewHolder {
        private final FilterItemView filterItemView;

        public HeaderViewHolder(View view, AdapterItem<?> adapterItem) {
            super(view, adapterItem);
            // The holder is an inner class, so the enclosing item reference is checked along with
            // the view and adapter item.
            Intrinsics.checkNotNullParameter(DiscountHeaderFiltersItem.this, "");
            Intrinsics.checkNotNullParameter(view, "");
            Intrinsics.checkNotNullParameter(adapterItem, "");
            // The layout must contain a FilterItemView with id discountHeaderFiltersItem. A
            // missing view fails the not-null check, and a view of another type fails the cast.
            View view2 = view.findViewById(R.id.discountHeaderFiltersItem);
            Intrinsics.checkNotNullExpressionValue(view2, "");
            this.filterItemView = (FilterItemView)view2;
        }

        public final FilterItemView getFilterItemView() {
            return this.filterItemView;
        }
    }
}
