/*
 * Banner kinds. BannerItem parcels these by ordinal, so adding or reordering constants changes
 * what parcelled indexes decode to.
 */
package pl.ixvenia.feature.cashback.model.banner;

public enum BannerType {
    Unknown,
    MobileBrandDetails,
    MobileTransactionList,
    MobileMemberGetMember,
    MobileFAQ,
    MobileUrl,
    MobileFAQForUsersWithTransactions,
    MobileDiscountDetails,
    MobileWithdrawalDiscountDetails,
    MobileWithdrawalUrlNormalClient,
    MobileWithdrawalUrlBankClient,
    ExternalLinkUrl,
    RegisterLoyaltyCard,
    CreateGiftCard,
    MobileInfoForUsersWithoutTransactions
}
