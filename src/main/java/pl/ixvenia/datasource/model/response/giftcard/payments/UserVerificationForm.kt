package pl.ixvenia.datasource.model.response.giftcard.payments

/**
 * Every field has a default, so UserVerificationForm() gives empty user data (no issue date) and empty lists.
 */
data class UserVerificationForm(
    val userData: UserVerificationData = UserVerificationData("", "", "", "", "", null, "", ""),
    val citizenshipList: List<UserCitizenshipItem> = emptyList(),
    val countryList: List<UserCountryItem> = emptyList(),
)
