package o;

import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;

/** The row actions of one shopping list on the shopping-list tab (MainShoppingListViewRenderer hands them on). */
public interface ShoppingListTabListener {
    void onListClick(MainSLModel model);

    void onDeleteClick(MainSLModel model);

    void onEditClick(MainSLModel model);

    void onSetDefaultClick(MainSLModel model);

    void onShareClick(MainSLModel model);

    void onSetDefaultSuccess(MainSLModel list);
}
