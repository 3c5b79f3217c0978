package app

import o.FlyerSource
import o.getContentPaddingTop
import o.MotionScene as RxBus
import pl.ixvenia.datasource.model.core.Flyer
import pl.ixvenia.datasource.model.core.ListItemExtended
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel

/**
 * Combines the flyers loaded from a [FlyerSource] with the flyer updates published on a [RxBus].
 *
 * @param dataSource Instance of [FlyerSource] from which [getFlyers] will pull data
 *   on subscription.
 * @param eventBus [RxBus] on which flyer updates are published.
 */
class FlyerRepository(
    private val dataSource: FlyerSource,
    private val eventBus: RxBus<Any>,
) {
    /**
     * Each subscription fetches one page only, by default page 0 with 10 flyers.
     */
    fun getFlyers(size: Int = 10, page: Int = 0): getContentPaddingTop<List<Flyer>> {
        val setUpdates = dataSource
            .loadFlyers(page, size)
            .map(::toSetList)
        val valueUpdates = eventBus
            .listen(FlyerUpdatedEvent::class.java)
            .map(::toUpdateValue)

        // Scan starts from an empty list. An update arriving before the data source list finds
        // nothing to change and is lost. A later SetList replaces the whole list, dropping earlier
        // UpdateValue results.
        return getContentPaddingTop.merge(setUpdates, valueUpdates)
            .scan(emptyList(), ::applyUpdate)
            // Skip because scan emits the initial and we don't need it
            .skip(1)
    }

    /**
     * Loaded flyer pages with the default shopping list id, the flyer's texts and ad, and the
     * pages shown per view.
     */
    data class FlyerResult(
        val defaultListId: String?,
        val pages: ArrayList<FlyerSliderPageModel>,
        val title: String?,
        val description: String?,
        val adConfiguration: ListItemExtended.AdConfiguration?,
        val pageCount: Int,
    )

    /**
     * An update to apply to the current list of flyers
     */
    private sealed class Update {
        data class SetList(val flyers: List<Flyer>) : Update()
        data class UpdateValue(val flyerId: String) : Update()
    }

    companion object {
        private fun toSetList(it: List<Flyer>): Update.SetList {
            return Update.SetList(it)
        }

        private fun toUpdateValue(it: FlyerUpdatedEvent): Update.UpdateValue {
            return Update.UpdateValue(it.flyerId)
        }

        /**
         * Interprets the updates received from upstream and modifies current to adapt to the
         * update.
         *
         * @return Expected state after processing the update message
         */
        private fun applyUpdate(current: List<Flyer>, update: Update): List<Flyer> = when (update) {
            is Update.SetList -> update.flyers
            is Update.UpdateValue -> current.map { flyer ->
                if (flyer.id == update.flyerId) {
                    // Every update event marks its flyer as no longer new. An unknown id leaves the list
                    // unchanged.
                    flyer.copy(isNew = false)
                } else {
                    flyer
                }
            }
        }
    }
}
