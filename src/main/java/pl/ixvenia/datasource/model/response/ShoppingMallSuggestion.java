/*
 * Carries a search suggestion's id and name, plus a flag telling whether it refers to a mall. It
 * has getters only.
 */
package pl.ixvenia.datasource.model.response;

public class ShoppingMallSuggestion {

    private boolean isShoppingMall;
    private String id;
    private String name;

    public boolean isShoppingMall() {
        return isShoppingMall;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
