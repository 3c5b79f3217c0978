package o

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory27 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createSortKey(trigger: Container, views: Parameters): SortKeyHolder {
        // A missing or differently typed SortKey throws at the cast instead of returning a holder.
        return SortKeyHolder(trigger.resolve(TypeKeys.keyOf(SortKey::class.java), null, null) as SortKey)
    }

    override fun invoke(p1: Any?, p2: Any?) = createSortKey(p1 as Container, p2 as Parameters)
}
