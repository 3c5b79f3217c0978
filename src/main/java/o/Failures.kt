package o

/** Turns a failure found inside a stream's mapping into that stream's error. */
object Failures {
    fun wrap(error: Throwable): Nothing = throw error
}
