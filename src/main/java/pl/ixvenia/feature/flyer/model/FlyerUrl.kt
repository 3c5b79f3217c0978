/*
 * Pairs a flyer URL, which may be null, with a quality value that defaults to 85. Equality and
 * hashing use both fields.
 */
package pl.ixvenia.feature.flyer.model

data class FlyerUrl @JvmOverloads constructor(
    val url: String?,
    val flyerQuality: Int = 85
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != FlyerUrl::class.java) return false

        other as FlyerUrl

        if (url != other.url) return false
        if (flyerQuality != other.flyerQuality) return false

        return true
    }

    /**
     * A null url contributes 0. For example, a null url with quality 85 hashes to 85.
     */
    override fun hashCode(): Int {
        return (url?.hashCode() ?: 0) * 100 + flyerQuality
    }
}
