package pl.ixvenia.datasource.model.legacy.input

import o.hasFocus

/**
 * widgetIds keeps its order and any duplicates; nothing here filters them.
 */
data class WidgetSetInput(
    @field:hasFocus(ICustomTabsCallback = "tabId") val tabId: String,
    @field:hasFocus(ICustomTabsCallback = "widgetIds") val widgetIds: List<String>
)
