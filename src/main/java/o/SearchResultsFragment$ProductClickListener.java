/*
 * A product click callback: invoke casts its argument to ProductItem and passes it to
 * SearchViewModel.onProductSelected. It returns UnitValue.INSTANCE as its empty result.
 */
package o;

final class SearchResultsFragment$ProductClickListener extends LambdaBase implements UnaryFunction {
    final SearchViewModel viewModel;

    SearchResultsFragment$ProductClickListener(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onProductClick(ProductItem product) {
        this.viewModel.onProductSelected(product);
    }

    @Override
    public Object invoke(Object item) {
        this.onProductClick((ProductItem)item);
        return UnitValue.INSTANCE;
    }
}
