package pl.ixvenia.datasource.model.request.search;

/** The body of api/comparison/offer/clicked-link: a click on a product offer's link. */
public class SearchSuggestOfferLinkClickInput {
}
