package o

import pl.ixvenia.datasource.model.core.KeyPlacement
import pl.ixvenia.datasource.model.core.WidgetTab

/** One home tab's widgets, and the key placement shown above them (or none). */
data class TabResult(val tab: WidgetTab, val placement: KeyPlacement?)
