/*
 * Pairs a list of screen items with the version string of that list.
 */
package pl.ixvenia.datasource.model.response

import o.ScreenItem

data class OnboardingBrandsModel(
    val listOfScreenItems: List<ScreenItem>,
    val listVersion: String
)
