/*
 * Models the two kinds of entries a flyer widget list can hold: flyer entries and ad entries.
 */
package pl.ixvenia.feature.flyer.model

sealed interface FlyerWidgetItem {

    /**
     * dateFrom and dateTo hold formatted display text, not date values.
     */
    data class FlyerItem(
        val id: String,
        val image: String,
        val brandName: String,
        val isNew: Boolean = false,
        val dateFrom: String,
        val dateTo: String
    ) : FlyerWidgetItem

    data class AdItem(
        val id: String,
        val unitId: String,
        val templateId: String? = null
    ) : FlyerWidgetItem
}
