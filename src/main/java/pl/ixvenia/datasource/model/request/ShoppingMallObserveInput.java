/*
 * Sets whether the user observes one shopping mall, given the mall's id and a flag.
 */
package pl.ixvenia.datasource.model.request;

public class ShoppingMallObserveInput {
    private String shoppingMallId;
    private boolean isObserved;

    public ShoppingMallObserveInput(String id, boolean observe) {
        this.shoppingMallId = id;
        this.isObserved = observe;
    }
}
