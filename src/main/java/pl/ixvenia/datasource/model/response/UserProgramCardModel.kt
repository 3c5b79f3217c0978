/*
 * Holds what a wallet program card shows (images, a text colour string, header, description and
 * card types), with equals and hashCode written by hand over the same nine fields. Two cards that
 * differ only in foodCourtMarkImage or cardType therefore compare equal and hash alike, so a hash
 * set keeps just one of them. Reassigning the mutable cardType leaves the hash unchanged.
 */
package pl.ixvenia.datasource.model.response

data class UserProgramCardModel(
    val programId: String?,
    val brandId: String?,
    val isAppUpdateRequired: Boolean?,
    val logoImage: String?,
    val backgroundImage: String?,
    val foodCourtMarkImage: String?,
    val cardId: String,
    val textColor: String,
    val header: String,
    val description: String,
    var cardType: List<WalletCardModelType>,
) {
    // foodCourtMarkImage and cardType are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Also covers null: null?.javaClass is null and never equals the class, so the result is
        // false.
        if (other?.javaClass != UserProgramCardModel::class.java) {
            return false
        }
        other as UserProgramCardModel
        if (programId != other.programId) return false
        if (brandId != other.brandId) return false
        if (isAppUpdateRequired != other.isAppUpdateRequired) return false
        if (logoImage != other.logoImage) return false
        if (backgroundImage != other.backgroundImage) return false
        if (cardId != other.cardId) return false
        if (textColor != other.textColor) return false
        if (header != other.header) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies by 31 and adds the next hash. For example,
        // with all five nullable fields null, the result after the sixth step is just cardId's
        // hash.
        var result = programId?.hashCode() ?: 0
        result = 31 * result + (brandId?.hashCode() ?: 0)
        result = 31 * result + (isAppUpdateRequired?.hashCode() ?: 0)
        result = 31 * result + (logoImage?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + cardId.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }
}
