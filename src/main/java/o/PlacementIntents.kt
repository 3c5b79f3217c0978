/*
 * Builds a view intent that opens a key placement's link. The placement id, its origin, the
 * cashback-tracking flag and the flyer id travel as extras under the keys below.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import pl.ixvenia.datasource.model.core.ListItemExtended

/** The screen of a key placement: its link, with the placement's id and origin. */
object PlacementIntents {

    const val EXTRA_PLACEMENT_ID = "EXTRA_PLACEMENT_ID"
    /**
     * The origin is stored as the enum constant's name, for example PLACEMENTS.
     */
    const val EXTRA_PLACEMENT_REF_SRC = "EXTRA_PLACEMENT_REF_SRC"
    const val EXTRA_CASHBACK_TRACKING_LINK = "EXTRA_CASHBACK_TRACKING_LINK"
    const val EXTRA_FLYER_ID = "EXTRA_FLYER_ID"

    /**
     * A null url is turned into an empty string before parsing.
     */
    fun create(
        context: Context,
        url: String?,
        isUrlAsCashbackTrackingLink: Boolean,
        cashbackInfoAd: ListItemExtended.AdConfiguration?,
        flyerId: String?,
        placementId: String,
        placementRefSrc: PlacementRefSrc,
    ): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty()))
        .putExtra(EXTRA_PLACEMENT_ID, placementId)
        .putExtra(EXTRA_PLACEMENT_REF_SRC, placementRefSrc.name)
        .putExtra(EXTRA_CASHBACK_TRACKING_LINK, isUrlAsCashbackTrackingLink)
        .putExtra(EXTRA_FLYER_ID, flyerId)
}
