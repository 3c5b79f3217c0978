package app

import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.model.response.User

/**
 * The signed-in user's state for the discount lists: the user that UserInformationManager holds
 * (saved at sign-in and on each profile load), null while there is none, whether it is a guest
 * account and whether a user was signed in on this device before. The user is held in memory, so
 * it is never loading nor failed here.
 */
class UserStateProvider(private val userInformationManager: UserInformationManager, private val preferences: AppPreferences) {

    fun user(): User? = userInformationManager.user

    fun isLoading(): Boolean = false

    fun isError(): Boolean = false

    fun isGuestAccount(): Boolean = userInformationManager.isGuest

    fun isUserWasLoggedInPast(): Boolean = preferences.wasUserLoggedInPast()
}
