package pl.ixvenia.datasource.model.response.category.comparison.productdetails;

/** An offer of a compared product (ProductDetails.offers). */
public class ProductOffer {
}
