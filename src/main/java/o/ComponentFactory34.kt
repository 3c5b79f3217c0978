package o

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory34 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    override fun invoke(p1: Any?, p2: Any?) = createBounds(p1 as Container, p2 as Parameters)
    fun createBounds(trigger: Container, views: Parameters): BoundsHolder {
        // The only dependency is LaunchBounds. A null or mistyped entry throws at the cast.
        return BoundsHolder(
            trigger.resolve(TypeKeys.keyOf(LaunchBounds::class.java), null, null) as LaunchBounds
        )
    }
}
