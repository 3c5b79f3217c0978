/*
 * Holds optional image and animation strings and a mutable FaqQuestion list, aliased FaqItem,
 * empty by default.
 */
package pl.ixvenia.datasource.model.response.output

import o.FaqQuestion as FaqItem
import o.JsonName

data class FaqListOutput(
        @JsonName("image") val image: String? = null,
        @JsonName("animation") val animation: String? = null,
        @JsonName("faqItems") val faqItems: MutableList<FaqItem> = ArrayList()
) : BaseOutput()
