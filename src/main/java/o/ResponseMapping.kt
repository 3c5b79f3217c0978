/*
 * Turns a ResponseSource into ResponseWrapper states: loading first, then one success per value,
 * or a final error.
 */
package o

import pl.ixvenia.datasource.model.ResponseWrapper

fun <T> ResponseSource<T>.asResponses() = this
    .responses()
    .map(::toSuccess)
    .onErrorReturn(::toError)
    .startWith(ResponseWrapper.loading())

private fun <T> toSuccess(value: T) = ResponseWrapper.success(value)
private fun <T> toError(throwable: Throwable) = ResponseWrapper.error<T>(throwable)


fun <T> T.toResponseSource() = ResponseSource.of(this)
