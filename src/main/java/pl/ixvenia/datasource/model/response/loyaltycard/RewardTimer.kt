/*
 * Holds a reward countdown as days, hours, minutes, seconds and optional text.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

data class RewardTimer(
    val isTimerActive: Boolean,
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val text: String?
)
