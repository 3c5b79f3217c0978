/*
 * Holds an interstitial ad's optional configuration, null when none is set.
 */
package pl.ixvenia.datasource.model.core.ads

import pl.ixvenia.datasource.model.core.ListItemExtended

data class AdsInterstitial(
    val ad: ListItemExtended.AdConfiguration? = null
)
