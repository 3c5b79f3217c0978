/*
 * Holds the settings of a text design sprite: text, inverted flag, width, a seed, identifier,
 * color, placement, rotation, optional padding and flip flags. Equality and hashing cover all
 * eleven fields.
 */
package ly.img.android.serializer._3._0._0

import ly.img.android.serializer._3.type.Required

class PESDKFileTextDesignSpriteOptions {
    /**
     * Like identifier, color and position, text has no default, so equals, hashCode and toString
     * throw UninitializedPropertyAccessException until all four are assigned.
     */
    lateinit var text: String
    @Required
    var inverted = false
    @Required
    var width: kotlin.Double = 0.1
    @Required
    var seed: kotlin.Long = 0
    lateinit var identifier: String
    lateinit var color: PESDKFileSuperColor
    lateinit var position: PESDKFileVector
    var rotation = 0.0
    /**
     * This is the only nullable field. A null padding adds 0 to the hash, and two null paddings
     * compare equal.
     */
    var padding: Double? = null
    @Required
    var flipHorizontally = false
    @Required
    var flipVertically = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means an instance of a subclass never
        // equals an instance of this class.
        if (javaClass != other?.javaClass) return false

        other as PESDKFileTextDesignSpriteOptions

        if (text != other.text) return false
        if (inverted != other.inverted) return false
        if (width != other.width) return false
        if (seed != other.seed) return false
        if (identifier != other.identifier) return false
        if (color != other.color) return false
        if (position != other.position) return false
        if (rotation != other.rotation) return false
        if (padding != other.padding) return false
        if (flipHorizontally != other.flipHorizontally) return false
        if (flipVertically != other.flipVertically) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the usual 31 multiplier, in the same order that equals
        // compares them, so equal objects give equal hashes. The Int arithmetic wraps on overflow
        // rather than failing.
        var result = text.hashCode()
        result = 31 * result + inverted.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + seed.hashCode()
        result = 31 * result + identifier.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + (padding?.hashCode() ?: 0)
        result = 31 * result + flipHorizontally.hashCode()
        result = 31 * result + flipVertically.hashCode()
        return result
    }

    override fun toString(): String {
        return "PESDKFileTextDesignSpriteOptions(" +
                "text='$text', " +
                "inverted=$inverted, " +
                "width=$width, " +
                "seed=$seed, " +
                "identifier='$identifier', " +
                "color=$color, " +
                "position=$position, " +
                "rotation=$rotation, " +
                "padding=$padding, " +
                "flipHorizontally=$flipHorizontally, " +
                "flipVertically=$flipVertically" +
                ")"
    }


}
