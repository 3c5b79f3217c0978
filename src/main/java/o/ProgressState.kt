package o

/** Progress of a screen's loading: loading, done, or failed with an error. */
sealed class ProgressState {
    object Loading : ProgressState()
    object Success : ProgressState()
    class Error(val error: Throwable) : ProgressState()

    fun handle(onLoading: () -> Unit, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        when (this) {
            is Loading -> onLoading()
            is Success -> onSuccess()
            is Error -> onError(error)
        }
    }
}
