/*
 * Declares a stream of new-in-favorite-brands output for a language.
 */
package app;

import o.EventStream;
import pl.ixvenia.datasource.model.response.output.NewInFavoriteBrandsOutput;

public interface FavoriteBrandsContract {
    EventStream<NewInFavoriteBrandsOutput> getNewInFavoriteBrands(String language);
}
