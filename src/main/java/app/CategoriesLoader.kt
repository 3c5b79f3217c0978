/*
 * Fetches categories from CategoriesApi for the given params and key on the IO scheduler. Results
 * map to ResponseWrapper.success and any Throwable to ResponseWrapper.error, with
 * ResponseWrapper.loading passed to the last call in the chain.
 */
package app

import io.reactivex.schedulers.Schedulers
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.output.CategoriesOutput

class CategoriesLoader(
    private val channels: CategoriesApi
) {

    fun loadCategories(delay: CategoriesParams, key: String) =
        channels.getCategories(
            delay,
            key
        ).extraCallbackWithResult(
            Schedulers.io()
        )
            .extraCallbackWithResult()
            .onMessageChannelReady {
                it.toWrapper()
            }
            .extraCallbackWithResult {
                it.toErrorWrapper()
            }
            .extraCallback(ResponseWrapper.loading())

    private fun CategoriesOutput.toWrapper() =
        ResponseWrapper.success(this)

    private fun Throwable.toErrorWrapper() =
        ResponseWrapper.error<CategoriesOutput>(this)

}
