package pl.ixvenia.datasource.model.response.shoppinglists;

/**
 * An editor of a shared shopping list, as the list's "editors" node in the realtime database holds
 * it: the user and the order in which the user sees the list's products.
 */
public class EditorModel {
    /** How an editor orders a list's products: by name, or in the editor's own order. */
    public enum OrderType {
        Alphabet,
        Own
    }

    private String userGuid;
    private OrderType orderType;

    /** For the database's mapper, which fills the fields. */
    public EditorModel() {
    }

    public EditorModel(String userGuid, OrderType orderType) {
        this.userGuid = userGuid;
        this.orderType = orderType;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public OrderType getOrderType() {
        return orderType;
    }
}
