package app

import o.EventStream
import pl.ixvenia.datasource.model.ResponseWrapper

// Emits a loading state first, then wraps every value or error in a ResponseWrapper.
fun <T> EventStream<T>.wrapResponses(): EventStream<ResponseWrapper<T>> {
    // Loading is emitted before any value, even when the source fails at once.
    return map { success<T>(it) }
        .onErrorReturn { error(it) }
        .startWith(ResponseWrapper.loading())
}

private fun <T> success(it: T) = ResponseWrapper.success(it)

private fun <T> error(it: Throwable): ResponseWrapper<T> = ResponseWrapper.error(it)
