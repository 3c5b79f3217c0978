/*
 * Builds a MotionLayout.MyTracker from a GoodieRestService and an AutoCancel, and hands it out
 * typed as RestDataSource.
 */
package o

import o.MotionLayout
import pl.ixvenia.datasource.legacy.api.GoodieRestService

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory35 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createTracker(trigger: Container, views: Parameters): RestDataSource {
        // The declared return type hides MyTracker, so callers see only RestDataSource members.
        // GoodieRestService is resolved before AutoCancel.
        return MotionLayout.MyTracker(
            trigger.resolve(TypeKeys.keyOf(GoodieRestService::class.java), null, null) as GoodieRestService,
            trigger.resolve(TypeKeys.keyOf(AutoCancel::class.java), null, null) as AutoCancel
        )
    }

    override fun invoke(p1: Any?, p2: Any?) = createTracker(p1 as Container, p2 as Parameters)
}
