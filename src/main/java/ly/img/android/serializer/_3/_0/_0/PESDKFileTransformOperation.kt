/*
 * Models the "transform" operation as a type tag plus a transform options object, with value
 * equality, hashing and a text form over both.
 */
package ly.img.android.serializer._3._0._0

import ly.img.android.serializer._3.type.Required

class PESDKFileTransformOperation : PESDKFileOperation() {

    @Required
    override lateinit var type: String
    @Required
    var options: PESDKFileTransformOptions = PESDKFileTransformOptions()

    init {
        type = "transform"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PESDKFileTransformOperation

        if (type != other.type) return false
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        return "PESDKFileTransformOperation(" +
                "type='$type', " +
                "options=$options" +
                ")"
    }
}
