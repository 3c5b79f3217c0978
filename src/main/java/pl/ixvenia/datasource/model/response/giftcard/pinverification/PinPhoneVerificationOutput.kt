package pl.ixvenia.datasource.model.response.giftcard.pinverification

import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * Model mapping for phone number pin verification
 */
data class PinPhoneVerificationOutput(
        val result: PinPhoneVerificationResult,
        val attemptsLeft: String,
        val lockedUntil: String) : BaseOutput()
