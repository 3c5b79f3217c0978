/*
 * Creates a BigContentView from the ActivityResumed and MotionScene that the DependencyScope
 * provides. The ActivityResumed lookup runs first, and a failing cast on either one stops
 * construction.
 */
package o

import o.MotionScene

object ResumedSceneFactory : Function2<DependencyScope, InjectionParameters, BigContentView> {
    fun create(context: DependencyScope, args: InjectionParameters): BigContentView {
        return BigContentView(context.get(ClassReflection.kotlinClass(ActivityResumed::class.java), null, null) as ActivityResumed,
                context.get(ClassReflection.kotlinClass(MotionScene::class.java), null, null) as MotionScene)
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): BigContentView {
        return create(p1, p2)
    }
}
