/*
 * A single shared row type that only supplies the empty-list layout and a holder for it. Binding
 * does nothing, because the row's content is fixed.
 */
package o;

import android.view.View;

import java.util.List;

/** The shopping list widget's row while the user has no list: a tap creates the first one. */
public final class EmptyListItem extends ItemAdapterBase<EmptyListItem.Holder> {
    public static final EmptyListItem INSTANCE = new EmptyListItem();

    private EmptyListItem() {
    }

    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.item_shopping_list_widget_empty;
    }

    @Override
    public Holder onCreateViewHolder(View view, ItemsAdapter adapter) {
        return new Holder(view, adapter);
    }

    @Override
    public void onBindViewHolder(ItemsAdapter adapter, Holder holder, int position, List payloads) {
    }

    @Override
    public boolean equals(Object other) {
        // With one shared instance, identity equality and identityHashCode agree, so every
        // reference to INSTANCE is equal to every other.
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    public static final class Holder extends onPostMessageServiceConnected {
        Holder(View view, ItemsAdapter<?> adapter) {
            super(view, adapter);
        }
    }
}
