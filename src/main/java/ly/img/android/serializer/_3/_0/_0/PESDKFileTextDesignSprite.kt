/*
 * Models a sprite of kind "textdesign" as a plain data holder whose fixed type tag and optional
 * options object drive its equality, hashing and text form.
 */
package ly.img.android.serializer._3._0._0

import ly.img.android.serializer._3.type.Required

class PESDKFileTextDesignSprite : PESDKFileSprite() {

    @Required
    override lateinit var type: String
    var options: PESDKFileTextDesignSpriteOptions? = null

    init {
        // Assigning here sets the lateinit type as soon as construction finishes, so equals,
        // hashCode and toString can read it safely.
        type = "textdesign"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PESDKFileTextDesignSprite

        if (type != other.type) return false
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PESDKFileTextDesignSprite(" +
                "type='$type', " +
                "options=$options" +
                ")"
    }
}
