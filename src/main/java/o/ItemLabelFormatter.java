/*
 * Formats a shopping-list product as a label of its id, checked state and created value, used when
 * building the flyer tag cache key.
 */
package o;

import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

final class ItemLabelFormatter extends FunctionBase implements Mapper
{
    public static final ItemLabelFormatter INSTANCE = new ItemLabelFormatter();
    
    ItemLabelFormatter() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        return format((ProductSLModel) o);
    }
    
    public final CharSequence format(final ProductSLModel productSLModel) {
        Preconditions.checkNotNullParameter(productSLModel, "");
        // Changing this text changes every cache key built from it.
        return "'itemId:'" + productSLModel.getId() + "', isChecked: '" + productSLModel.getIsChecked() + "'' " + productSLModel.getCreated();
    }
}
