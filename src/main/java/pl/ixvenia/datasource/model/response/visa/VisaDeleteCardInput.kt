/*
 * Delete-card request, whose secondary constructor copies the id and digits from a VisaCardModel.
 */
package pl.ixvenia.datasource.model.response.visa

data class VisaDeleteCardInput(
    val id: String,
    val lastFourDigits: String
) {
    constructor(model: VisaCardModel) : this(model.id, model.lastFourDigits)
}
