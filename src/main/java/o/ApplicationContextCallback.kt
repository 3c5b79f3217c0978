/*
 * Returns the application context of GoodieApp.instance cast to GoodieApp, which throws
 * ClassCastException when it is another type.
 */
package o

/**
 * [GoodieApp.instance]
 */
internal object ApplicationContextCallback : Function2<Scope, ParametersHolder, GoodieApp> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GoodieApp {
        return GoodieApp.instance.applicationContext as GoodieApp
    }
}
