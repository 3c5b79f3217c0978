/*
 * Declares the reads of gift card design assets, each an RxJava 3 Single emitting one list:
 * gradients, wish categories, sticker categories, and the animation and graphics assets of a given
 * category id.
 */
package o

import io.reactivex.rxjava3.core.Single
import pl.ixvenia.datasource.model.response.Gradient
import pl.ixvenia.datasource.model.response.giftcard.GiftCardAnimationAsset
import pl.ixvenia.datasource.model.response.giftcard.GiftCardGraphicsAsset
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishCategory
import pl.ixvenia.datasource.model.response.giftcard.StickerCategory

interface GiftCardAssetsService {
    fun getGradients(): Single<List<Gradient>>
    fun getAnimationAssets(categoryId: String): Single<List<GiftCardAnimationAsset>>
    fun getGraphicsAssets(categoryId: String): Single<List<GiftCardGraphicsAsset>>
    fun getWishCategories(): Single<List<GiftCardWishCategory>>
    fun getStickerCategories(): Single<List<StickerCategory>>
}
