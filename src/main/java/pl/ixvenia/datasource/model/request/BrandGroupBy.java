/*
 * Two ways brands can be grouped: by the first letter of the brand name, or by category name.
 */
package pl.ixvenia.datasource.model.request;

public enum BrandGroupBy {
    BrandNameFirstLetter,
    CategoryName;
}
