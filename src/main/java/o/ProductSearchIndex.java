/*
 * Finds a product by a typed query within a product list, reading either each product's local or
 * English dictionary name depending on useLocalName. The constructor builds a SpellingCorrector
 * from per-word counts of the product names and records a length limit taken from the longest
 * name. Both are computed once from the list given and are not recomputed if that list changes
 * later. findProduct rejects queries over the limit, lowercases and corrects the rest, and returns
 * the first product in list order whose name applyDelta.extraCallback accepts against the
 * corrected query, or null.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;

public final class ProductSearchIndex {
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    private final List<AddProductItemModel> products;
    private final SpellingCorrector normalizer;
    private final int longestNameLength;
    private final boolean useLocalName;

    public ProductSearchIndex(List<AddProductItemModel> products, boolean useLocalName) {
        Intrinsics.checkNotNullParameter(products, "");
        this.products = products;
        this.useLocalName = useLocalName;
        // countWords reads products and useLocalName, so both fields must be assigned before this
        // line.
        this.normalizer = new SpellingCorrector(countWords());
        this.longestNameLength = computeLongestNameLength();
    }

    public final AddProductItemModel findProduct(String query) {
        Object obj;
        Intrinsics.checkNotNullParameter(query, "");
        // Queries longer than the longest name are rejected before correction. With an empty
        // product list the limit is 0, so any non-empty query returns null.
        if (query.length() > this.longestNameLength) {
            return null;
        }
        SpellingCorrector stringNormalizer = this.normalizer;
        String lowerCase = query.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "");
        String normalized = stringNormalizer.correct(lowerCase);
        Iterator<AddProductItemModel> it = this.products.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Products with no name in the chosen language pass null as the first argument here.
            if (applyDelta.extraCallback((CharSequence) getProductName((AddProductItemModel) obj, this.useLocalName), (CharSequence) normalized, false, 2, (Object) null)) {
                break;
            }
        }
        return (AddProductItemModel) obj;
    }

    private final int computeLongestNameLength() {
        Object obj;
        String productName;
        Iterator<AddProductItemModel> it = this.products.iterator();
        if (it.hasNext()) {
            obj = it.next();
            if (it.hasNext()) {
                // Candidates are ranked by the length of their name after applyDelta.extraCallback
                // with a space argument, and a missing name counts as 0. The strict comparison
                // keeps the earlier product on ties.
                int length = (productName = getProductName((AddProductItemModel) obj, this.useLocalName)) != null ? applyDelta.extraCallback(productName, " ", (String) null, 2, (Object) null).length() : 0;
                do {
                    Object next = it.next();
                    String nextName = getProductName((AddProductItemModel) next, this.useLocalName);
                    int nextLength = nextName != null ? applyDelta.extraCallback(nextName, " ", (String) null, 2, (Object) null).length() : 0;
                    if (length < nextLength) {
                        obj = next;
                        length = nextLength;
                    }
                } while (it.hasNext());
            }
        } else {
            obj = null;
        }
        // The returned limit is the untransformed length of the winning product's name, not its
        // ranking length. An empty list leaves obj null and yields 0; a single product skips
        // ranking.
        String longestName = getProductName((AddProductItemModel) obj, this.useLocalName);
        return longestName != null ? longestName.length() : 0;
    }

    private final Map<String, Integer> countWords() {
        Iterable<AddProductItemModel> iterable = this.products;
        List<String> names = new ArrayList<>();
        for (AddProductItemModel product : iterable) {
            String name = getProductName(product, this.useLocalName);
            if (name != null) {
                names.add(name);
            }
        }
        List<String> words = new ArrayList<>();
        Iterator<String> it = names.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            // Only names that pass the TypedValues test built from the pattern [a-z]+ are counted,
            // and each passing name is kept whole as one word.
            if (new TypedValues("[a-z]+").ICustomTabsCallback(next)) {
                words.add(next);
            }
        }
        List<String> lowerCaseWords = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback((Iterable) words, 10));
        for (String word : words) {
            String lowerCase = word.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "");
            lowerCaseWords.add(lowerCase);
        }
        // Grouping and then counting gives each distinct lowercased word its number of
        // occurrences, in first-seen order. For example, milk, tea, milk becomes milk=2, tea=1.
        Map<String, List<String>> groups = new LinkedHashMap<>();
        for (String word : lowerCaseWords) {
            List<String> group = groups.get(word);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(word, group);
            }
            group.add(word);
        }
        Map<String, Integer> counts = new LinkedHashMap<>(MapsKt.mapCapacity(groups.size()));
        for (Map.Entry<String, List<String>> entry : groups.entrySet()) {
            counts.put(entry.getKey(), entry.getValue().size());
        }
        return counts;
    }

    private final String getProductName(AddProductItemModel model, boolean useLocalName) {
        ProductDictionarySLModel productDictionarySlModel;
        // useLocalName picks getName, otherwise getNameEn; a null model or dictionary model yields
        // null.
        if (useLocalName) {
            if (!(model == null || (productDictionarySlModel = model.getProductDictionarySlModel()) == null)) {
                return productDictionarySlModel.getName();
            }
        } else if (!(model == null || (productDictionarySlModel = model.getProductDictionarySlModel()) == null)) {
            return productDictionarySlModel.getNameEn();
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
