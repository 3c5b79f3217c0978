package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import o.CardDataSource
import o.DisposableBag
import o.UiSchedulers
import pl.ixvenia.datasource.repository.GoodieService
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.core.wallet.Card
import pl.ixvenia.datasource.model.core.wallet.CardSection
import pl.ixvenia.feature.search.ui.view.SearchView

/**
 * The wallet tab's data: the wallet banners (GoodieService), then the user's cards of every section
 * (CardDataSource), narrowed by the search text. cardsList is the list that the adapter shows; it
 * is changed in place.
 */
class WalletViewModel(
    private val cardDataSource: CardDataSource,
    private val goodieService: GoodieService
) : ViewModel() {

    val cardsList: MutableList<Any> = ArrayList()

    private var walletItems: List<Any> = emptyList()
    private var query = ""
    private val response = MutableLiveData<ResponseWrapper<List<Any>>>()
    private val state = MutableLiveData<List<Any>>()
    private val disposables = DisposableBag()

    fun walletResponse(): LiveData<ResponseWrapper<List<Any>>> = response

    /** The items shown after each load or search change. */
    fun walletState(): LiveData<List<Any>> = state

    fun loadWallet() {
        response.value = ResponseWrapper.loading()
        // A wallet without banners still shows its cards.
        val banners = Single.wrap(goodieService.walletBannerListV7)
            .map<List<Any>> { if (it.data.isNullOrEmpty()) emptyList() else listOf(it) }
            .onErrorReturnItem(emptyList())
        disposables.add(
            Single.zip(cardDataSource.cardSections, banners, BiFunction<List<CardSection>, List<Any>, List<Any>> { sections, bannerItems ->
                bannerItems + sections.flatMap { it.cards }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ items ->
                    walletItems = items
                    showMatching()
                    response.value = ResponseWrapper.success(items)
                }, { error ->
                    response.value = ResponseWrapper.error(error)
                })
        )
    }

    /** Each change of the search text narrows the list to the cards whose texts hold it. */
    fun bindSearchView(searchView: SearchView) {
        searchView.setOnTextChangeListener { text ->
            query = text.trim()
            showMatching()
        }
    }

    private fun showMatching() {
        cardsList.clear()
        cardsList.addAll(if (query.isEmpty()) walletItems else walletItems.filter { it is Card && matches(it) })
        state.value = ArrayList(cardsList)
    }

    private fun matches(card: Card): Boolean =
        card.visualization.header.contains(query, ignoreCase = true) ||
            card.visualization.description.contains(query, ignoreCase = true)

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
