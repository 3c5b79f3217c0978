/*
 * Supplies a FirebaseRepository by asking p1 for the GoodieService and casting it.
 */
package o

import pl.ixvenia.datasource.repository.FirebaseRepository
import pl.ixvenia.datasource.repository.GoodieService

internal object FirebaseRepositoryFactory : ((fireTrigger, setupMotionViews) ->
    FirebaseRepository) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): FirebaseRepository {
    val goodieService = p1.onMessageChannelReady<GoodieService>(GoodieService::class, null, null)
    // The cast throws ClassCastException unless the object p1 returned also implements
    // FirebaseRepository.
    return goodieService as FirebaseRepository
  }
}
