/*
 * Builds a new ProductListAdapter each time invoke runs; ShoppingListActivity passes INSTANCE to
 * getCenterY.extraCallback to get a Lazy, so the adapter is made on first use.
 */
package o;

final class ProductListAdapterInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
    public static final ProductListAdapterInitializer INSTANCE = new ProductListAdapterInitializer();
    ProductListAdapterInitializer() {
        super(0);
    }

    public final ProductListAdapter createAdapter() {
        return new ProductListAdapter();
    }

    @Override
    public Object invoke() {
        return this.createAdapter();
    }
}
