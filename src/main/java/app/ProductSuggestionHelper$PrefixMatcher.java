/*
 * Predicate over dictionary products that is true when the display name begins with the normalized
 * query. sortedMerge uses it to pick the prefix matches, which are listed before substring
 * matches.
 */
package app;

import o.TextNormalizer;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;

final class ProductSuggestionHelper$PrefixMatcher extends LambdaBase implements OneArgFunction {
    final String query;

    @Override
    public Object invoke(Object p1) {
        return startsWithQuery((ProductDictionarySLModel) p1);
    }

    public final Boolean startsWithQuery(ProductDictionarySLModel it) {
        NullChecks.checkParameterNotNull(it, "");
        return TextHelpers.startsWithText(ProductSuggestionHelper.getDisplayName(ProductSuggestionHelper.INSTANCE, it), TextNormalizer.normalize(query), true);
    }

    ProductSuggestionHelper$PrefixMatcher(String query) {
        super(1);
        this.query = query;
    }
}
