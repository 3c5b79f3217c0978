package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o.CardDataSource
import pl.ixvenia.datasource.api.rest.category.LoyaltyProgramService

/** Makes the wallet tab's WalletViewModel from the app's card data source and loyalty service. */
class WalletViewModelFactory(
    private val cardDataSource: CardDataSource,
    private val loyaltyProgramService: LoyaltyProgramService
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        WalletViewModel(cardDataSource, loyaltyProgramService) as T
}
