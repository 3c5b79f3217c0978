package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;

/** The picture and words that a list shows in place of its rows while it has none. */
public class EmptyStateView extends LinearLayout {
    private View filtersView;

    public EmptyStateView(Context context) {
        super(context);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The discount list's filter header in the empty state, so that the filters that left the list
     * empty can be changed here (shown only with showFilters).
     */
    public void bind(DiscountFilters filters, DiscountOrder order, Function1<? super DiscountFilters.Category, Unit> onCategory,
            Function0<Unit> onDate, Function0<Unit> onSort, Function0<Unit> onFilter, boolean showFilters) {
        if (filtersView == null) {
            filtersView = LayoutInflater.from(getContext()).inflate(pl.ixvenia.prd.R.layout.discount_list_filters_header, this, false);
            addView(filtersView, 0);
        }
        FilterRegistry registry = new FilterRegistry(new FilterState(filters, order));
        registry.onCategory(onCategory);
        registry.onDate(onDate);
        registry.onSort(onSort);
        registry.onFilter(onFilter);
        registry.bindTo(filtersView);
        filtersView.setVisibility(showFilters ? VISIBLE : GONE);
    }
}
