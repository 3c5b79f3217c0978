package app

import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.model.response.User

/**
 * The signed-in user's state for the discount lists: the user that UserInformationManager holds
 * (saved at sign-in and on each profile load), null while there is none. The user is held in
 * memory, so it is never loading nor failed here.
 */
class UserStateProvider(private val userInformationManager: UserInformationManager) {

    fun user(): User? = userInformationManager.user

    fun isLoading(): Boolean = false

    fun isError(): Boolean = false
}
