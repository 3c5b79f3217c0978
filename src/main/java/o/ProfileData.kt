package o

import pl.ixvenia.datasource.model.core.user.UserProfile
import pl.ixvenia.datasource.model.response.UserSubType

/**
 * The user as the profile screen shows it: ProfileViewState's profileData (and ScreenData's), read
 * by ProfileFragment for its header and rows.
 */
data class ProfileData(
    val firstName: String,
    val lastName: String,
    val isGuest: Boolean,
    val gender: UserProfile.GenderType,
    val isVerified: Boolean,
    val subType: UserSubType,
    val bankAccount: String?,
    val address: String,
    val language: String?,
) {
    /** The same user with another language (the profile's language switch). */
    fun withLanguage(language: String?) = copy(language = language)
}
