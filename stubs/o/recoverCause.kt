// Thin class: kotlinx.coroutines' tryCopyException (kotlinx.coroutines.internal, internal there) under the release's
// name o.recoverCause: hands on to it (a copy of the exception with the original as its cause, or null); the file
// suppresses Kotlin's visibility check to reach it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

internal fun <E : Throwable> recoverCause(exception: E): E? = kotlinx.coroutines.internal.tryCopyException(exception)
