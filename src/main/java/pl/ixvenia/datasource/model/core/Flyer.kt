/*
 * Describes one flyer with its image, brand name, new flag and validity period; dateFrom and
 * dateTo are read from that period on every access rather than stored.
 */
package pl.ixvenia.datasource.model.core

import java.util.Date
import o.getFinalY

data class Flyer(
    override val id: String,
    val image: String,
    val brandName: String,
    val isNew: Boolean = false,
    val validityPeriod: getFinalY<Date, Date>
) : HasId {

    val dateFrom: Date
        get() = validityPeriod.extraCallback()

    val dateTo: Date
        get() = validityPeriod.onNavigationEvent()
}
