/*
 * Gift card categories; the constructor drops each label string, so only the names remain.
 */
package pl.ixvenia.datasource.model.response.giftcard;

public enum CategoryType {
    ALL("All"),
    NAMEDAY("Nameday"),
    BIRTHDAY("Birthday"),
    HOLIDAY("Holiday"),
    EVERYDAY("Everyday");

    private CategoryType(String str) {
    }
}
