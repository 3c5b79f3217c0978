/*
 * Models a sprite of kind "text", pairing that fixed type tag with optional text options and
 * giving it value equality, hashing and a readable text form.
 */
package ly.img.android.serializer._3._0._0

import ly.img.android.serializer._3.type.Required

class PESDKFileTextSprite : PESDKFileSprite() {

    @Required
    override lateinit var type: String
    var options: PESDKFileTextSpriteOptions? = null

    init {
        type = "text"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PESDKFileTextSprite

        if (type != other.type) return false
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A sprite without options adds 0 to the hash for them, so it equals only another text
        // sprite whose options are also null.
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PESDKFileTextSprite(" +
                "type='$type', " +
                "options=$options" +
                ")"
    }
}
