package o

import pl.ixvenia.datasource.model.legacy.output.UserCommunication

/** What the debit card's code step (o.CardFragment) shows for each state of its flow (o.PinFlowViewModel). */
sealed class PhoneVerificationEvent {
    object Loading : PhoneVerificationEvent()
    class ShowDialogRetry(val message: String?) : PhoneVerificationEvent()
    class ShowError(val message: UserCommunication?) : PhoneVerificationEvent()
    class ShowDialogDismiss(val message: String?) : PhoneVerificationEvent()
    object Verified : PhoneVerificationEvent()
    object ClearError : PhoneVerificationEvent()
    object TooManyAttempts : PhoneVerificationEvent()
    object InvalidCode : PhoneVerificationEvent()
    class CodeChanged(val code: String) : PhoneVerificationEvent()

    companion object {
        /** Sending the code failed: retry; checking it failed: try it again; a wrong code goes back to Initial; too many to Finished. */
        @JvmStatic
        fun of(state: FlowState): PhoneVerificationEvent = when (state) {
            is FlowState.Loading -> Loading
            is FlowState.Idle -> ClearError
            is FlowState.RequestCodeError -> ShowDialogRetry(state.throwable?.message)
            is FlowState.VerifyCodeError -> ShowDialogDismiss(state.throwable?.message)
            is FlowState.ActivationCodeLoaded -> CodeChanged(state.code)
            is FlowState.ShowUserCommunication -> ShowError(state.baseOutput.commonServiceOutput?.userCommunication)
            is FlowState.VerificationSuccess -> Verified
            is FlowState.Initial -> InvalidCode
            is FlowState.Finished -> TooManyAttempts
            else -> ClearError
        }
    }
}
