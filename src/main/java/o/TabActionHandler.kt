/*
 * Used as the ad view's click handler: it logs a tab-specific click event with the configuration
 * id, and does nothing for any other tab.
 */
package o

import pl.ixvenia.datasource.model.core.WidgetTab

internal class TabActionHandler(
    private val tab: WidgetTab.Type,
    private val configId: String
) : () -> Unit {
    override fun invoke() {
        when (tab) {
            WidgetTab.Type.Discover -> {
                FirebaseManager.onClickAdmBenefitsGaAdmob(configId)
            }
            WidgetTab.Type.YourGoodie -> {
                FirebaseManager.onClickAdmBenefitsMyAdmob(configId)
            }
            else -> {}
        }
    }
}
