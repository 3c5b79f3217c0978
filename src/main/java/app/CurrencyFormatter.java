/*
 * Formats a BigDecimal as an amount string, treating null as zero. The number always has exactly
 * two fraction digits, a dot separator and no grouping, so 1234.5 becomes "1234.50" before it is
 * inserted into a string resource.
 */
package app;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyFormatter {

    public static String format (BigDecimal value){
        if(value == null) {
            value = BigDecimal.ZERO;
        }

        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
        decimalFormatSymbols.setDecimalSeparator('.');
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

        // AppContext's context must be set before this is called.
        return AppContext.getContext().getString(
pl.ixvenia.prd.R.string.global_amount_string_currency, decimalFormat.format(value));
    }
}
