/*
 * Creates a new UserInformationManager on every call with no dependencies, so p1 and p2 are both
 * unused.
 */
package o

import pl.ixvenia.core.platform.interactor.UserInformationManager

internal object UserInformationFactory : ((fireTrigger, setupMotionViews) ->
    UserInformationManager) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): UserInformationManager {
    val userInformationManager = UserInformationManager()
    return userInformationManager
  }
}
