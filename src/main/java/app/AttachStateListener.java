/*
 * Reports each discount card that comes into view. When the recycler view attaches a child, the
 * child's adapter position is looked up in the widget's adapter, and if the item there is a
 * DiscountListItem, the widget's view-attached callback receives its discount. Detach events only
 * have their view null-checked.
 */
package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o.ItemAdapterBase;
import pl.ixvenia.datasource.model.core.Discount;

public final class AttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
    final DiscountListWidget widget;
    final RecyclerView recyclerView;

    AttachStateListener(RecyclerView recyclerView, DiscountListWidget widget) {
        this.recyclerView = recyclerView;
        this.widget = widget;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        NullChecks.checkNotNullParameter(view, "");
        int childAdapterPosition = ((RecyclerView) this.recyclerView.findViewById(R.id.recyclerView)).getChildAdapterPosition(view);
        ItemAdapterBase<?> item = DiscountListWidget.getAdapter(this.widget).getItem(childAdapterPosition);
        // Items that are not discount cards, such as the trailing more item, are skipped, and no
        // callback runs for them.
        DiscountListItem discountItem = item instanceof DiscountListItem ? (DiscountListItem) item : null;
        if (discountItem != null) {
            Fn1<Discount, UnitValue> onViewAttached = this.widget.getOnViewAttached();
            if (onViewAttached != null) {
                onViewAttached.invoke(discountItem.getDiscount());
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        NullChecks.checkNotNullParameter(view, "");
    }
}
