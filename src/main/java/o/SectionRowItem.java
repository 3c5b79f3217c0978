/*
 * Row kind for OnboardingHeaderItem objects only: it inflates the section layout and writes the
 * item's text into the inflated root, which must be a TextView or bind throws a
 * ClassCastException.
 */
package o;

import android.view.View;
import android.widget.TextView;

/** The brand picker's header row: the text above the brands. */
public final class SectionRowItem extends SelectBrandsAdapter.Row {
    @Override
    protected boolean handles(Object item) {
        return item instanceof OnboardingHeaderItem;
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_select_brands_section;
    }

    @Override
    protected void bind(View view, Object item) {
        ((TextView) view).setText(((OnboardingHeaderItem) item).getText());
    }
}
