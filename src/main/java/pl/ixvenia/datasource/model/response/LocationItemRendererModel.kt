/*
 * Wraps a Location so list diffing can compare entries: identity by location id, content by
 * Location equality, and copies by the data-class copy.
 */
package pl.ixvenia.datasource.model.response

import common.DiffableItem
import common.ModelMarker
import pl.ixvenia.datasource.model.response.location.Location

data class LocationItemRendererModel(val location: Location) : DiffableItem, ModelMarker {
    // Same item when both wrap a location with the same id
    override fun isItemTheSameAs(other: Any?): Boolean {
        return when {
            this == other -> true
            // A null or differently classed other gives false here, so the cast on the next branch
            // always succeeds.
            this::class.java != other?.javaClass -> false
            else -> (other as? LocationItemRendererModel)?.location?.id == location.id
        }
    }

    override fun isContentTheSameAs(other: Any?): Boolean =
        location == (other as? LocationItemRendererModel)?.location

    override fun itemCopy(): DiffableItem = this.copy()
}
