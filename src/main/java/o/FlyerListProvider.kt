package o

import io.reactivex.rxjava3.core.Single
import pl.ixvenia.datasource.api.rest.category.FlyersService
import pl.ixvenia.datasource.model.core.Flyer
import pl.ixvenia.datasource.model.legacy.output.FlyerListOutput

class FlyerListProvider(private val flyersService: FlyersService) : FlyerPageSource {
    /**
     * The request is subscribed on ioScheduler, and the mapping to Flyer runs afterwards on
     * whichever thread emits the response.
     */
    override fun loadFlyers(page: Int, pageSize: Int): Single<List<Flyer>> =
        flyersService.getFlyersPersonalized(
            page = page,
            pageSize = pageSize
        ).subscribeOn(ioScheduler)
            .map { flyerListOutput -> flyerListOutput.toFlyers() }

    private fun FlyerListOutput.toFlyers(): List<Flyer> {
        // Builds one Flyer per entry of data, in the same order. An empty data list gives an empty
        // result.
        return data.map { flyerOutput ->
            Flyer(
                id = flyerOutput.id,
                imageGlid = flyerOutput.image,
                brandName = flyerOutput.brandName,
                isVisited = flyerOutput.isNewFlyer,
                dateRange = dateRange(flyerOutput.dateFrom, flyerOutput.dateTo)
            )
        }
    }
}
