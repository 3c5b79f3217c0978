/*
 * Builds the suggestion list for a product name being typed. suggest drops items without a
 * dictionary product and, for an empty query, returns only the popular ones. Otherwise
 * suggestWithFallback orders prefix matches before substring matches and lifts an exact name match
 * to the front. When there is no exact match, it prepends a new user item and possibly a result
 * from ProductSearchIndex. Name matching reads the language choice through the static
 * usePolishName field, which each suggest call overwrites.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import o.ProductSearchIndex;
import o.ShoppingListItemComparator;
import o.TextNormalizer;
import pl.ixvenia.datasource.model.response.shoppinglists.CategorySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;
import pl.ixvenia.feature.shoppinglist.model.ProductType;

/**
 * Filters, matches and sorts product suggestions for a typed query.
 */
public final class ProductSuggestionHelper {
    public static final ProductSuggestionHelper INSTANCE = new ProductSuggestionHelper();

    /**
     * Set at the start of each suggest call and read later by resolveDisplayName and sortedMerge,
     * so it must be assigned before any matching runs.
     */
    private static boolean usePolishName = true;

    private ProductSuggestionHelper() {
    }

    /** Returns the display name for a product based on the current language setting. */
    public static final String getDisplayName(ProductSuggestionHelper helper, ProductDictionarySLModel product) {
        // Static entry point through which the matcher classes resolve names via INSTANCE.
        return helper.resolveDisplayName(product);
    }

    /**
     * Returns a filtered/sorted list of product suggestions matching [query].
     * An empty query returns only the popular dictionary products.
     *
     * @param allProducts   master list of all possible products
     * @param query         current search string typed by the user
     * @param usePolishName whether the normalized name is used instead of the English one
     * @return              filtered and sorted suggestion list
     */
    public static final List<AddProductItemModel> suggest(List<AddProductItemModel> allProducts, String query, boolean usePolishName) {
        NullChecks.checkParameterNotNull(allProducts, "");
        NullChecks.checkParameterNotNull(query, "");
        // This must happen before any matcher runs, because resolveDisplayName reads the static
        // field, not this parameter.
        ProductSuggestionHelper.usePolishName = usePolishName;
        ArrayList allCatalog = new ArrayList();
        // Example: of three items where one has no dictionary product, allCatalog keeps the other
        // two, while ProductSearchIndex is still built from all three.
        for (Object obj : allProducts) {
            boolean z = true;
            if (((AddProductItemModel) obj).getProductDictionarySlModel() == null) {
                z = false;
            }
            if (z) {
                allCatalog.add(obj);
            }
        }
        List result;
        // An empty query skips matching entirely and returns popular products in catalog order.
        if (query.length() == 0) {
            ArrayList popularOnly = new ArrayList();
            for (Object obj2 : allCatalog) {
                ProductDictionarySLModel product = ((AddProductItemModel) obj2).getProductDictionarySlModel();
                if (product != null ? product.getIsPopular() : false) {
                    popularOnly.add(obj2);
                }
            }
            result = popularOnly;
        } else {
            result = INSTANCE.suggestWithFallback(query, allCatalog, new ProductSearchIndex(allProducts, usePolishName));
        }
        return result;
    }

    private final List<AddProductItemModel> suggestWithFallback(String query, List<AddProductItemModel> src, ProductSearchIndex apiFallback) {
        AddProductItemModel exactMatch = findBestMatch(src, query);
        // The exact match is removed with minusElement before being reinserted at index 0, so it
        // cannot appear twice.
        List matched = CollectionHelpers.toMutableList((Collection) sortedMerge(query, src));
        if (exactMatch != null) {
            matched = CollectionHelpers.toMutableList((Collection) CollectionHelpers.minusElement(matched, exactMatch));
            matched.add(0, exactMatch);
        }
        // With no exact match, the list gains up to two leading entries: a USER_NEW item for the
        // raw query, and, in front of it, any product the index finds. Example: for "red apple",
        // if only "apple" has an exact match, the list becomes [index result if any, USER_NEW "red
        // apple" holding a new product named "red apple" with apple's category and order, then
        // prefix matches, then substring matches].
        if (exactMatch == null) {
            AddProductItemModel wordMatch = findByWords(query, src);
            matched.add(0, newUserItem(query, wordMatch != null ? copyWithName(wordMatch, query) : null));
            matched = prependFallback(query, apiFallback, matched);
        }
        return matched;
    }

    private final AddProductItemModel findBestMatch(List<AddProductItemModel> src, String query) {
        // Returns the first exact match in src order, or null when there is none.
        return (AddProductItemModel) CollectionHelpers.firstOrNull(filterBy(src, new ProductSuggestionHelper$QueryMatcher(query)));
    }

    private final List<AddProductItemModel> prependFallback(String query, ProductSearchIndex apiFallback, List<AddProductItemModel> matched) {
        // A null result leaves the list as it is. Otherwise the list is changed in place, and the
        // same list is returned.
        AddProductItemModel apiResult = apiFallback.findProduct(query);
        if (apiResult != null) {
            matched.add(0, apiResult);
        }
        return matched;
    }



    /** Merges prefix and substring matches while preserving match priority. */
    private final List<AddProductItemModel> sortedMerge(String query, List<AddProductItemModel> src) {
        List<AddProductItemModel> prefixMatches = filterBy(src, new ProductSuggestionHelper$PrefixMatcher(query));
        // Prefix matches are subtracted from src before the substring test, so an item that passes
        // both tests lands only in prefixMatches.
        List<AddProductItemModel> extras = filterBy(CollectionHelpers.minus((Iterable) src, (Iterable) prefixMatches), new ProductSuggestionHelper$ContainsMatcher(query));
        ShoppingListItemComparator comparator = new ShoppingListItemComparator(usePolishName);
        // Each group is sorted on its own before the two are joined, so sorting never moves a
        // substring match ahead of a prefix match.
        Collections.sort(prefixMatches, comparator);
        Collections.sort(extras, comparator);
        return CollectionHelpers.plus(prefixMatches, extras);
    }

    private final ProductDictionarySLModel copyWithName(AddProductItemModel source, String newName) {
        ProductDictionarySLModel sl = source.getProductDictionarySlModel();
        // When the source has no dictionary product, null is returned and the USER_NEW item then
        // carries no mapped product.
        if (sl == null) {
            return null;
        }
        CategorySLModel category = sl.getCategorySLModel();
        int order = sl.getOrder();
        String categoryId = sl.getCategoryId();
        // Only the new name and these three values are taken from the source product.
        return new ProductDictionarySLModel(newName, category, order, categoryId);
    }

    private final AddProductItemModel findByWords(String query, List<AddProductItemModel> catalog) {
        // Every space-separated word is looked up for an exact match, and the first word in query
        // order that has one decides the result.
        Iterable words = TextHelpers.splitWithDefaults(query, new String[]{" "}, false, 0, 6, null);
        ArrayList wordMatches = new ArrayList();
        for (String word : (Iterable<String>) words) {
            AddProductItemModel bestWordMatch = INSTANCE.findBestMatch(catalog, word);
            if (bestWordMatch != null) {
                wordMatches.add(bestWordMatch);
            }
        }
        return (AddProductItemModel) CollectionHelpers.firstOrNull(wordMatches);
    }

    private final AddProductItemModel newUserItem(String query, ProductDictionarySLModel mappedProduct) {
        return new AddProductItemModel(ProductType.USER_NEW, mappedProduct, query);
    }

    private final String resolveDisplayName(ProductDictionarySLModel product) {
        String productNameEn;
        // With the flag true the name is normalized so that it compares like the normalized query;
        // otherwise the English name is used as stored and is checked for null.
        if (usePolishName) {
            productNameEn = TextNormalizer.normalize(product.getName());
        } else {
            productNameEn = product.getNameEn();
            NullChecks.checkValueNotNull(productNameEn, "");
        }
        return productNameEn;
    }

    private final List<AddProductItemModel> filterBy(List<AddProductItemModel> src, OneArgFunction<? super ProductDictionarySLModel, Boolean> predicate) {
        ArrayList result = new ArrayList();
        for (Object obj : src) {
            ProductDictionarySLModel product = ((AddProductItemModel) obj).getProductDictionarySlModel();
            // Items without a dictionary product are rejected without calling predicate, and the
            // order of src is kept.
            if (product != null ? predicate.invoke(product).booleanValue() : false) {
                result.add(obj);
            }
        }
        return result;
    }
}
