/*
 * Streams a profile's widget tab of a given type, combined with the shopping mall state, and saves
 * tabs back through the profile repository. observeTabWithoutPlacements builds on observeTab, so
 * it also carries the mall widget.
 */
package o

import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.datasource.model.core.WidgetTab
import pl.ixvenia.datasource.model.response.ActualShoppingMallState

class WidgetTabsInteractor(
		private val profileRepository: UserProfileRepository,
		private val mallStateRepository: ShoppingMallStateSource
) {
	
	fun observeTab(type: WidgetTab.Type): getContentPaddingTop<WidgetTab> {
		
		// first throws NoSuchElementException if the profile has no tab of the requested type.
		val observeTab = profileRepository.getProfile()
				.map { profile -> profile.widgetTabs.first { it.type == type } }
		
		// When a shopping mall is selected, its widget is put in front of the tab's widgets
		return getContentPaddingTop.combineLatest(observeTab, mallStateRepository.observeState(), getMaxElevation { tab: WidgetTab, state: ActualShoppingMallState ->
			state.shoppingMall?.let {
				// For example, tab widgets [A, B] with a mall selected become
				// [currentShoppingMall, A, B], while a null mall leaves the tab unchanged.
				tab.copy(
						widgets = (listOf(Widget(
								"currentShoppingMall",
								Widget.Type.CurrentShoppingMall,
								mapOf(
										"SHOPPING_MALL_ID" to it.id,
										"WIDGET_TAB_TYPE" to type.name
								)
						)) + tab.widgets).toMutableList()
				)
			} ?: tab
		})
	}
	
	fun observeTabWithoutPlacements(type: WidgetTab.Type): getContentPaddingTop<WidgetTab> {
		return observeTab(type)
				.map { tab ->
					tab.copy(
							widgets = mutableListOf<Widget>().apply {
								// Placement widgets are dropped in their original order, and the
								// added mall widget is kept because its type is
								// CurrentShoppingMall.
								tab.widgets.forEach {
									if (it.type != Widget.Type.Placement) add(it)
								}
							}
					)
				}
	}
	
	fun saveTab(tab: WidgetTab): `lambda$connect$0` {
		return profileRepository.saveWidgets(tab)
	}
	
	companion object
}
