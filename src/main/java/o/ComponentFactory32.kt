/*
 * Builds a `TextViewKt$addTextChangedListener$2` from one BadgeIconType resolved from the
 * container. invoke is declared first but only forwards to createTextChange.
 */
package o

import o.`TextViewKt$addTextChangedListener$2`

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory32 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    override fun invoke(p1: Any?, p2: Any?) = createTextChange(p1 as Container, p2 as Parameters)
    fun createTextChange(trigger: Container, views: Parameters): `TextViewKt$addTextChangedListener$2` {
        // A null or mistyped lookup result makes the cast throw.
        return `TextViewKt$addTextChangedListener$2`(
            trigger.resolve(TypeKeys.keyOf(BadgeIconType::class.java), null, null) as BadgeIconType
        )
    }
}
