/*
 * Holds the shopping-list dictionary as two maps, categories and products, each keyed by string.
 * Neither map has an initializer, so both stay null until assigned.
 */
package pl.ixvenia.datasource.model.response.shoppinglists;

import java.util.HashMap;

public class DictionarySLModel {

    private HashMap<String, CategorySLModel> categories;
    private HashMap<String, ProductDictionarySLModel> products;

    public HashMap<String, CategorySLModel> getCategories() {
        return categories;
    }

    public HashMap<String, ProductDictionarySLModel> getProducts() {
        return products;
    }
}
