/*
 * Declares four asynchronous category and offer lookups, each returning an AsyncResult; three of
 * them take CategoryParams, and the offers lookup takes an OffersQuery.
 */
package o;

import pl.ixvenia.datasource.model.response.output.CategoriesOutput;

public interface CategoriesService {
    AsyncResult<CategoryDetails> fetchDetail(String axis, CategoryParams horizontalParams);

    AsyncResult<CategoryList> fetchList(CategoryParams horizontalParams);

    AsyncResult<CategoriesOutput> fetchCategories(CategoryParams horizontalParams, String identifier);

    AsyncResult<OffersResult> fetchOffers(OffersQuery userID);
}
