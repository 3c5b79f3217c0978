package common

/** A lazy value that can be dropped (reset), so that the next read computes it again. */
class ResettableLazy<T>(private val initializer: () -> T) {
    private var holder: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = synchronized(this) {
            if (holder === UNSET) {
                holder = initializer()
            }
            holder as T
        }

    fun reset() {
        synchronized(this) { holder = UNSET }
    }

    private object UNSET
}
