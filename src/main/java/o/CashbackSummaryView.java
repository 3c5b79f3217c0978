/*
 * Builds one text row for each entry of LABELS when the view is created, and leaves the rows empty
 * until setData is called. setData matches each label to the amount at the same index and writes
 * both into the cashbackSummary_row string, with the amount passed through CurrencyFormatter. The
 * last row holds the available amount, and it is the only row that can be hidden.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import app.CurrencyFormatter;

/** The cashback widget's summary: the user's cashback amounts, one row each. */
public final class CashbackSummaryView extends LinearLayout {

    /**
     * The order here must match the amounts array in setData, because index i pairs label i with
     * amounts[i]. The available label has to stay last, since setData hides the last row.
     */
    private static final int[] LABELS = {
            pl.ixvenia.prd.R.string.cashbackSummary_total,
            pl.ixvenia.prd.R.string.cashbackSummary_pending,
            pl.ixvenia.prd.R.string.cashbackSummary_confirmed,
            pl.ixvenia.prd.R.string.cashbackSummary_paid,
            pl.ixvenia.prd.R.string.cashbackSummary_available,
    };

    private final TextView[] rows = new TextView[LABELS.length];

    public CashbackSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new TextView(context);
            addView(rows[i]);
        }
    }

    /** Shows the amounts; the available amount's row only when showAvailable is set. */
    public final void setData(double total, double pending, double confirmed, double paid, double available, boolean showAvailable) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 reaches the formatter as 0.1 and
        // not as the long binary expansion that new BigDecimal(0.1) would give.
        double[] amounts = {total, pending, confirmed, paid, available};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setText(getResources().getString(pl.ixvenia.prd.R.string.cashbackSummary_row,
                    getResources().getString(LABELS[i]), CurrencyFormatter.format(BigDecimal.valueOf(amounts[i]))));
        }
        // GONE removes the row from the layout, but its text is still updated.
        rows[rows.length - 1].setVisibility(showAvailable ? VISIBLE : GONE);
    }
}
