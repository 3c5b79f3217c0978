package pl.ixvenia.datasource.model.legacy.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import o.hasFocus

/**
 * Every field defaults to null, so ContactFormItem() is valid and readers must handle each one
 * missing.
 */
@Parcelize
data class ContactFormItem(
    @field:hasFocus(ICustomTabsCallback = "type") val type: Type? = null,
    @field:hasFocus(ICustomTabsCallback = "name") val contactSubject: String? = null,
    @field:hasFocus(ICustomTabsCallback = "url") val urlPathToHandelType: String? = null,
    @field:hasFocus(ICustomTabsCallback = "contactType") val contactType: ContactType? = null
) : Parcelable {

    @Parcelize
    enum class Type : Parcelable {
        Url,
        CashbackClaim
    }

    @Parcelize
    enum class ContactType : Parcelable {
        SuggestionsAndIdeas,
        TechnicalProblem,
        /**
         * Type also has a CashbackClaim constant, but the two enums differ and never compare
         * equal.
         */
        CashbackClaim,
        Cashback,
        Other,
        PersonalData
    }

}
