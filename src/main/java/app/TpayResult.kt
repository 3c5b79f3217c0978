package app

/**
 * Outcome of a gift card payment, passed by name to TpayResultActivity in RESULT_EXTRA.
 */
enum class TpayResult {
    SUCCESS,
    FAIL
}
