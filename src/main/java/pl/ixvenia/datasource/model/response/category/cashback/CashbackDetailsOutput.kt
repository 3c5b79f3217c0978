/*
 * Converts a cashback details response into the domain CashbackDetails, mapping each nested
 * summary section and each summary within it, and replacing missing enum values with Unknown.
 */
package pl.ixvenia.datasource.model.response.category.cashback

import pl.ixvenia.feature.cashback.model.CashbackDetails
import pl.ixvenia.feature.cashback.model.UserCashbackSummary
import pl.ixvenia.feature.cashback.model.UserCashbackSummarySection
import pl.ixvenia.feature.cashback.model.transaction.TransactionStatus

/**
 * When userCashbackSummarySections is absent it defaults to an empty list, so the mapping yields
 * no sections rather than failing.
 */
data class CashbackDetailsOutput(
    val minWithdrawalAmount: Int,
    val dashboardScaleThreshold: Double,
    val hasNewApprovedTransaction: Boolean,
    val hasNewPendingTransaction: Boolean,
    val hasNewRejectedTransaction: Boolean,
    val inviteCodeValidTo: String?,
    val inviteCode: String?,
    val email: String,
    val isMemberGetMemberActive: Boolean,
    val totalWithdrawalAmount: Double?,
    val automaticWithdrawalsInfo: String?,
    val userCashbackSummarySections: List<UserCashbackSummarySectionOutput> = emptyList(),
) {

    fun toCashbackDetails(): CashbackDetails {
        // Arguments are positional, so their order must match the CashbackDetails constructor; the
        // fourth and twelfth are fixed to false and null rather than read from this response.
        return CashbackDetails(
            userCashbackSummarySections.map(::toUserCashbackSummarySection),
            inviteCodeValidTo,
            inviteCode,
            false,
            hasNewRejectedTransaction,
            hasNewApprovedTransaction,
            hasNewPendingTransaction,
            minWithdrawalAmount,
            dashboardScaleThreshold,
            email,
            totalWithdrawalAmount,
            null,
            automaticWithdrawalsInfo,
            isMemberGetMemberActive
        )
    }

    /**
     * A null summaryType becomes UserCashbackSummaryType.Unknown.
     */
    private fun toUserCashbackSummarySection(
        output: UserCashbackSummarySectionOutput
    ): UserCashbackSummarySection = UserCashbackSummarySection(
        output.summaryType ?: UserCashbackSummaryType.Unknown,
        output.userCashbackSummaries.map {
            // cashbackAmount is passed through unchanged, and a null transactionStatus becomes
            // TransactionStatus.Unknown.
            UserCashbackSummary(
                it.cashbackAmount,
                it.transactionStatus ?: TransactionStatus.Unknown
            )
        }
    )
}
