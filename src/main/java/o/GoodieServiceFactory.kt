/*
 * Wraps the GoodieService that p1 returns for GoodieService::class in a GoodieServiceHolder, and
 * exposes it only as the ServiceHolder type.
 */
package o

import pl.ixvenia.datasource.repository.GoodieService

internal object GoodieServiceFactory : ((fireTrigger, setupMotionViews) -> ServiceHolder) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): ServiceHolder {
    val goodieService = p1.onMessageChannelReady<GoodieService>(GoodieService::class, null, null)
    return GoodieServiceHolder(goodieService)
  }
}
