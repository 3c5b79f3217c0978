package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o.CardDataSource
import pl.ixvenia.datasource.repository.GoodieService

/** Makes the wallet tab's WalletViewModel from the app's card data source and GoodieService. */
class WalletViewModelFactory(
    private val cardDataSource: CardDataSource,
    private val goodieService: GoodieService
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        WalletViewModel(cardDataSource, goodieService) as T
}
