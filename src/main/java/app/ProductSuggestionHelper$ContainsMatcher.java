/*
 * Predicate over dictionary products that is true when the product's display name, as resolved by
 * ProductSuggestionHelper, contains the normalized query anywhere.
 */
package app;

import o.TextNormalizer;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;

final class ProductSuggestionHelper$ContainsMatcher extends LambdaBase implements OneArgFunction {
    final String query;

    @Override
    public Object invoke(Object p1) {
        return containsQuery((ProductDictionarySLModel) p1);
    }

    public final Boolean containsQuery(ProductDictionarySLModel it) {
        NullChecks.checkParameterNotNull(it, "");
        // The query is normalized again on every call rather than once at construction.
        // sortedMerge applies this test only to products that failed the prefix test.
        return TextHelpers.containsText((CharSequence) ProductSuggestionHelper.getDisplayName(ProductSuggestionHelper.INSTANCE, it), (CharSequence) TextNormalizer.normalize(query), true);
    }

    ProductSuggestionHelper$ContainsMatcher(String query) {
        super(1);
        this.query = query;
    }
}
