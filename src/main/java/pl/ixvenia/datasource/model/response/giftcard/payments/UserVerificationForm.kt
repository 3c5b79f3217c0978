package pl.ixvenia.datasource.model.response.giftcard.payments

/**
 * Every field has a default, so UserVerificationForm() gives default user data and empty lists.
 */
data class UserVerificationForm(
    val userData: UserVerificationData = UserVerificationData(),
    val citizenshipList: List<UserCitizenshipItem> = emptyList(),
    val countryList: List<UserCountryItem> = emptyList(),
)
