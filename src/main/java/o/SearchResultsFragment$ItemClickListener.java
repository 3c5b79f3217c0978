/*
 * A brand click callback: invoke casts its one argument to CoreBrandModel and passes it to
 * SearchViewModel.onBrandSelected. It then returns UnitValue.INSTANCE as its empty result.
 */
package o;

import pl.ixvenia.datasource.model.response.CoreBrandModel;

final class SearchResultsFragment$ItemClickListener extends LambdaBase implements UnaryFunction {
    final SearchViewModel viewModel;

    SearchResultsFragment$ItemClickListener(SearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onItemClick(CoreBrandModel brand) {
        this.viewModel.onBrandSelected(brand);
    }

    @Override
    public Object invoke(Object item) {
        this.onItemClick((CoreBrandModel)item);
        return UnitValue.INSTANCE;
    }
}
