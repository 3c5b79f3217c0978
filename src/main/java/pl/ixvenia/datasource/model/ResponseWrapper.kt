/*
 * Wraps a result as loading, success or error with optional data, and handle dispatches on the
 * status to exactly one callback. The private constructor leaves the companion factories as the
 * only way to build one. The Java-facing annotations make them static methods with
 * default-argument overloads.
 */
package pl.ixvenia.datasource.model

class ResponseWrapper<out T> private constructor(val status: Status, val data: T?, val throwable: Throwable?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {

        @JvmStatic
        fun <T> success(data: T): ResponseWrapper<T> {
            return ResponseWrapper(Status.SUCCESS, data, null)
        }

        @JvmStatic
        @JvmOverloads
        fun <T> error(e: Throwable, data: T? = null): ResponseWrapper<T> {
            return ResponseWrapper(Status.ERROR, data, e)
        }

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): ResponseWrapper<T> {
            return ResponseWrapper(Status.LOADING, data, null)
        }
    }

    /** Calls the one callback that fits the status (o.ShoppingListWidget's states). */
    fun handle(onLoading: () -> Any?, onSuccess: (T?) -> Any?, onError: (Throwable) -> Any?) {
        when (status) {
            Status.LOADING -> onLoading()
            Status.SUCCESS -> onSuccess(data)
            // Only error() sets ERROR, and it always passes a throwable, so this assertion cannot
            // fail.
            Status.ERROR -> onError(throwable!!)
        }
    }

    override fun toString(): String {
        return "ResponseWrapper(status=$status, data=$data, throwable=$throwable)"
    }
}
