/*
 * Serves discount pages from a data source and overlays like states kept in a local map store.
 * markDiscount first records the like through the data source and then posts a LikeChange on the
 * scene. getDiscounts listens for those events, writes each one into the store and merges the
 * resulting map into the loaded list through LikesMerger. The remaining calls pass straight to the
 * data source.
 */
package o

import app.DiscountRepository
import java.util.concurrent.Callable
import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder

class DiscountRepositoryImpl @JvmOverloads constructor(
    private val api: DiscountsDataSource,
    private val scene: MotionScene<Any>,
    private val likes: LikesStore<MutableMap<String, Boolean>> = MapLikesStore(LinkedHashMap())
) : DiscountRepository {

    override fun getDiscounts(page: Int, filters: DiscountFilters, order: DiscountOrder): getContentPaddingTop<List<Discount>> {
        // startWith seeds the stream with one snapshot of the store, so combineLatest can emit
        // before any like event arrives; each later event yields the store's map after that event
        // is applied.
        val likes = scene.observe(LikeChange::class.java).flatMapSingle { it.applyLike() }.startWith(this.likes.observe().take(1))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

        // Each new likes map re-merges with the latest loaded page, so a like shows up without
        // reloading the data source.
        return getContentPaddingTop.combineLatest(
            api.loadDiscounts(page, filters, order),
            likes,
            LikesMerger()
        )
    }

    override fun clearDiscounts(): `lambda$connect$0` {
        return api.flush()
    }

    override fun markDiscount(discountId: String, liked: Boolean): `lambda$connect$0` {
        // defer delays building likeCompletable until subscription, so calling markDiscount alone
        // posts nothing.
        return api.setLiked(discountId, liked)
            .onNavigationEvent(`lambda$connect$0`.defer { likeCompletable(discountId, liked) })
    }

    override fun nextPage(): `lambda$connect$0` {
        return api.loadNext()
    }

    /**
     * The post happens inside the Callable, so every subscription posts its own LikeChange.
     */
    private fun likeCompletable(discountId: String, liked: Boolean): `lambda$connect$0` {
        return `lambda$connect$0`.extraCallback(Callable<Unit> {
            scene.post(
                LikeChange(discountId, liked)
            )
        })
    }

    /**
     * apply returns the same map after put, so the store receives the mutated map; a repeated
     * discountId overwrites the earlier value.
     */
    private fun LikeChange.applyLike(): setContentPadding<MutableMap<String, Boolean>> {
        return likes.update { map -> map.apply { put(discountId, liked) } }
            .onNavigationEvent(setContentPadding.defer { likes.observe().firstOrError() })
    }

    class LikesMerger : getMaxElevation<List<Discount>, Map<String, Boolean>, List<Discount>> {

        /**
         * Discounts without an entry in likes, or whose entry matches isLiked, come back as the
         * same objects.
         */
        override fun onMessageChannelReady(discounts: List<Discount>, likes: Map<String, Boolean>): List<Discount> {
            return discounts.map { discount ->
                likes[discount.id]?.let { liked ->
                    return@map if (liked != discount.isLiked) {
                        // For example, likesCount 5 with isLiked false and a stored true gives 6
                        // with isLiked true.
                        val likesCount = discount.likesCount + if (liked) 1 else -1
                        discount.copy(isLiked = liked, likesCount = likesCount)
                    } else {
                        discount
                    }
                }

                return@map discount
            }
        }
    }
}
