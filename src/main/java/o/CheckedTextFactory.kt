/*
 * Builds a CheckedTextViewCompat from a TextPanY and a Stopped, each looked up by class through
 * the Resolver given to invoke.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт CheckedTextViewCompat из зависимостей, полученных у Resolver */
internal object CheckedTextFactory : Lambda<CheckedTextViewCompat>(2), Function2<Resolver, Parameters, CheckedTextViewCompat> {
    override fun invoke(trigger: Resolver, views: Parameters): CheckedTextViewCompat {
        // Kotlin evaluates arguments left to right, so TextPanY is resolved before Stopped.
        return CheckedTextViewCompat(trigger.resolve(TextPanY::class, null, null), trigger.resolve(Stopped::class, null, null))
    }
}
