/*
 * Plain user profile model with no Gson annotations; id, providerName, genderType, userSubType and
 * widgetTabs are non-nullable, while the name, email, location and cashback fields may be null.
 */
package pl.ixvenia.datasource.model.core.user

import pl.ixvenia.datasource.model.core.WidgetTab
import pl.ixvenia.datasource.model.response.UserSubType
import pl.ixvenia.feature.cashback.model.UserCashback

data class UserProfile(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
    val email: String?,
    val locationDisplayName: String?,
    val genderType: GenderType,
    val providerName: String,
    val userSubType: UserSubType,
    val cashback: UserCashback?,
    val widgetTabs: List<WidgetTab>,
) {

    /**
     * Nested, so it is referenced as UserProfile.GenderType.
     */
    enum class GenderType {
        Female,
        Male,
        Unknown
    }
}
