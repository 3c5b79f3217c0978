/*
 * A SelectBrandsAdapter row type that claims FooterItem items and binds each into a button
 * carrying the footer's text and the callback given at construction.
 */
package o;

import android.view.View;
import android.widget.Button;

import kotlin.jvm.functions.Function0;

/** The brand picker's "choose later" row, shown while fewer than three brands are chosen. */
public final class ActionRowItem extends SelectBrandsAdapter.Row {
    private final Function0<?> onClick;

    public ActionRowItem(Function0<?> onClick) {
        this.onClick = onClick;
    }

    @Override
    protected boolean handles(Object item) {
        return item instanceof FooterItem;
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_select_brands_action;
    }

    @Override
    protected void bind(View view, Object item) {
        // The cast relies on handles having accepted only FooterItem items.
        FooterItem footer = (FooterItem) item;
        ((Button) view).setText(footer.getText());
        // INVISIBLE keeps the button's space in the layout.
        view.setVisibility(footer.isFavourite() ? View.VISIBLE : View.INVISIBLE);
        view.setOnClickListener(v -> onClick.invoke());
    }
}
