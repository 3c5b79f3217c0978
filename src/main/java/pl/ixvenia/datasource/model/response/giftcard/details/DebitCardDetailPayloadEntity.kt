/*
 * Holds one debit card payload: an opaque byte array plus display name, last digits and integer
 * network and provider codes. It overrides equality, hashing and printing so the array counts by
 * content, not by reference.
 */
package pl.ixvenia.datasource.model.response.giftcard.details

data class DebitCardDetailPayloadEntity(
    val opc: ByteArray,
    val displayName: String,
    val lastDigits: String,
    val cardNetwork: Int,
    val tokenProvider: Int,
) {
    // Byte arrays are compared, hashed and printed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DebitCardDetailPayloadEntity

        if (!opc.contentEquals(other.opc)) return false
        if (displayName != other.displayName) return false
        if (lastDigits != other.lastDigits) return false
        if (cardNetwork != other.cardNetwork) return false
        return tokenProvider == other.tokenProvider
    }

    override fun hashCode(): Int {
        var result = opc.contentHashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + lastDigits.hashCode()
        // Int fields enter the 31-multiplier chain as their own value; e.g. result 7 and
        // cardNetwork 2 give 219.
        result = 31 * result + cardNetwork
        result = 31 * result + tokenProvider
        return result
    }

    override fun toString(): String {
        return "DebitCardDetailPayloadEntity(opc=" + opc.contentToString() + ", displayName=" + displayName +
            ", lastDigits=" + lastDigits + ", cardNetwork=" + cardNetwork + ", tokenProvider=" + tokenProvider + ")"
    }
}
