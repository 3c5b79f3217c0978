/*
 * Pairs encrypted data with an encrypted key, and compares and hashes both arrays by content
 * rather than by reference.
 */
package pl.ixvenia.datasource.model.response

import java.util.Arrays

data class EncryptionResult(
    val encryptedData: ByteArray,
    val encryptedKey: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptionResult

        if (!Arrays.equals(encryptedData, other.encryptedData)) return false
        return Arrays.equals(encryptedKey, other.encryptedKey)
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(encryptedData)
        // The two hashes are summed, so swapping the two arrays gives the same hash code.
        result += Arrays.hashCode(encryptedKey)
        return result
    }
}
