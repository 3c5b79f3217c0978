/*
 * Predicate that is true when a product's display name equals the normalized query under
 * equalsText. findBestMatch takes the first product it accepts as the exact match, and
 * suggestWithFallback then moves that product to the top of the list.
 */
package app;

import o.TextNormalizer;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;

final class ProductSuggestionHelper$QueryMatcher extends LambdaBase implements OneArgFunction {
    final String query;

    @Override
    public Object invoke(Object p1) {
        return matches((ProductDictionarySLModel) p1);
    }

    public final Boolean matches(ProductDictionarySLModel it) {
        NullChecks.checkParameterNotNull(it, "");
        return TextHelpers.equalsText(ProductSuggestionHelper.getDisplayName(ProductSuggestionHelper.INSTANCE, it), TextNormalizer.normalize(query), true);
    }

    ProductSuggestionHelper$QueryMatcher(String query) {
        super(1);
        this.query = query;
    }
}
