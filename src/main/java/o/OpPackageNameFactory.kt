/*
 * Returns a newly constructed OpPackageName on every call, and neither argument is read.
 */
package o

internal object OpPackageNameFactory : ((fireTrigger, setupMotionViews) -> OpPackageName) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): OpPackageName {
    val opPackageName = OpPackageName()
    return opPackageName
  }
}
