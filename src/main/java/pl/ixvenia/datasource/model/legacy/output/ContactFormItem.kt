/*
 * Gson-mapped contact-form entry made Parcelable through Parcelize; every field is nullable and
 * defaults to null, so an absent key leaves that field null.
 */
package pl.ixvenia.datasource.model.legacy.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactFormItem(
    @field:SerializedName("type") val type: Type? = null,
    @field:SerializedName("name") val contactSubject: String? = null,
    @field:SerializedName("url") val urlPathToHandelType: String? = null,
    @field:SerializedName("contactType") val contactType: ContactType? = null
) : Parcelable {

    /**
     * Gson matches these constants by their exact names, such as "Url".
     */
    @Parcelize
    enum class Type : Parcelable {
        Url,
        CashbackClaim
    }

    @Parcelize
    enum class ContactType : Parcelable {
        SuggestionsAndIdeas,
        TechnicalProblem,
        CashbackClaim,
        Cashback,
        Other,
        PersonalData
    }

}
