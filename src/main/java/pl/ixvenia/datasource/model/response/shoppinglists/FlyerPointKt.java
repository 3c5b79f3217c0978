/*
 * Holds a single private constant with the day-month date pattern.
 */
package pl.ixvenia.datasource.model.response.shoppinglists;

public final class FlyerPointKt {
    private static final String DATE_DAY_MONTH = "dd.MM";
}
