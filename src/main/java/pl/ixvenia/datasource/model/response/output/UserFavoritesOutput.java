/*
 * Response grouping a user's favourites into five independent lists: categories, shopping malls,
 * discount brands, flyer brands and discounts. Brands appear in two separate lists, so one Brand
 * type serves both roles. Each list is null until populated and is returned as stored.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.Brand;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.ShoppingMall;

public class UserFavoritesOutput extends BaseOutput {

    private List<Category> categories;
    private List<ShoppingMall> shoppingMalls;
    private List<Brand> discountBrands;
    private List<Brand> flyerBrands;
    private List<Discount> discounts;

    // getters ---------------------------

    public List<Category> getCategories() {
        return categories;
    }

    public List<ShoppingMall> getShoppingMalls() {
        return shoppingMalls;
    }

    public List<Brand> getDiscountBrands() {
        return discountBrands;
    }

    public List<Brand> getFlyerBrands() {
        return flyerBrands;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }
}
