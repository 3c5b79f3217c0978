package o

/** A new product's creation time: the store's server timestamp. */
object ProductDefaults {
    @JvmField
    val DEFAULT_ATTRIBUTES: Any = ServerTimestamp.TIMESTAMP
}
