/*
 * Builds a UserInformationSource through UserInformationSources.create. Its input is the
 * UserInformationManager that p1 supplies, so this only succeeds once p1 can provide that manager.
 */
package o

import pl.ixvenia.core.platform.interactor.UserInformationManager

internal object VelocityFactory : ((fireTrigger, setupMotionViews) -> UserInformationSource) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): UserInformationSource {
    val userInformationManager =
        p1.onMessageChannelReady<UserInformationManager>(UserInformationManager::class, null, null)
    return UserInformationSources.create(userInformationManager)
  }
}
