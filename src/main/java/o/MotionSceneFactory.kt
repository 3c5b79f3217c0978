/*
 * Returns the MotionScene<Any> produced by MotionScene.extraCallback on each call, without using
 * p1 or p2.
 */
package o

internal object MotionSceneFactory : ((fireTrigger, setupMotionViews) -> MotionScene<Any>) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): MotionScene<Any> {
    val motionScene = MotionScene.extraCallback<Any>()
    return motionScene
  }
}
