package pl.ixvenia.datasource.model.response

import o.hasFocus

import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * Without a use-site target, Kotlin chooses parameter, property or field from the annotation's own
 * targets.
 */
data class BlogSettingsOutput(@hasFocus(ICustomTabsCallback = "blogUrl")
                              val blogUrl: String?,
                              @hasFocus(ICustomTabsCallback = "isNewLabel")
                              var isNewLabel: Boolean) : BaseOutput()
