package o

import io.reactivex.schedulers.Schedulers
import pl.ixvenia.datasource.model.legacy.input.UserActionInput
import pl.ixvenia.datasource.model.legacy.input.UserActionType
import pl.ixvenia.datasource.repository.GoodieService

/**
 * Reports one user action to the server (api/users/userAction): create() builds the request,
 * send() runs it in the background; its answer and errors are let go.
 */
class UserActionCall(private val type: UserActionType) {

    fun create(): Request = Request(Injector.inject<GoodieService>(GoodieService::class.java).value.sendUserAction(UserActionInput(type)))

    class Request(private val call: SingleRequest<*>) {
        fun send() {
            call.subscribeOn(Schedulers.io()).subscribe({}, {})
        }
    }
}
