/*
 * Serves pages of flyers from FlyersService. The personalized request runs on the io scheduler,
 * and each FlyerListOutput is turned into Flyer models. The stream then goes through
 * `ICustomTabsCallback$Stub`() before DataStream.wrap.
 */
package o

import io.reactivex.schedulers.Schedulers
import pl.ixvenia.datasource.api.rest.category.FlyersService
import pl.ixvenia.datasource.model.core.Flyer
import pl.ixvenia.datasource.model.legacy.output.FlyerListOutput

class FlyerListProvider(private val flyersService: FlyersService) : FlyerSource {
    /**
     * The service takes pageSize before page, the reverse of loadFlyers' own parameter order.
     */
    override fun loadFlyers(page: Int, pageSize: Int): DataStream<List<Flyer>> = DataStream.wrap(
        flyersService.getFlyersPersonalized(
            pageSize,
            page
        ).subscribeOn(Schedulers.io())
            .map { flyerListOutput -> flyerListOutput.toFlyers() }.`ICustomTabsCallback$Stub`())

    private fun FlyerListOutput.toFlyers(): List<Flyer> {
        // Makes one Flyer per entry of data, in the same order.
        return data.map { flyerOutput ->
            Flyer(
                id = flyerOutput.id,
                image = flyerOutput.image,
                brandName = flyerOutput.brandName,
                isNew = flyerOutput.isNewFlyer,
                validityPeriod = getFinalY(flyerOutput.dateFrom, flyerOutput.dateTo)
            )
        }
    }
}
