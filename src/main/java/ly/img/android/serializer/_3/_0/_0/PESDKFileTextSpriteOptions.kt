/*
 * Holds the settings of a text sprite: text, font size and line height, font, alignment,
 * foreground and background colors, placement, rotation, maximum width and flip flags. The nested
 * Alignment enum stores the lowercase word each constant prints as, and it maps to and from
 * Android's Paint.Align. Equality and hashing cover all twelve fields.
 */
package ly.img.android.serializer._3._0._0

import android.graphics.Paint
import ly.img.android.serializer._3.type.Required
import ly.img.android.serializer._3.type.WriteAsString

class PESDKFileTextSpriteOptions {
    /**
     * Text, fontIdentifier, color and position have no default, so equals, hashCode and toString
     * throw UninitializedPropertyAccessException until all four are assigned.
     */
    lateinit var text: String
    @Required
    var fontSize: kotlin.Double = 0.01
    var lineHeight: kotlin.Double = 1.0
    lateinit var fontIdentifier: String
    var alignment: Alignment = Alignment.CENTER
    lateinit var color: PESDKFileSuperColor
    /**
     * Unlike color, the background color has a default, so it never needs to be set before
     * equality or hashing.
     */
    var backgroundColor: PESDKFileSuperColor = PESDKFileSuperColor(0)
    lateinit var position: PESDKFileVector
    var rotation = 0.0
    @Required
    var maxWidth: kotlin.Double = 1.0
    @Required
    var flipHorizontally = false
    @Required
    var flipVertically = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PESDKFileTextSpriteOptions

        if (text != other.text) return false
        if (fontSize != other.fontSize) return false
        if (lineHeight != other.lineHeight) return false
        if (fontIdentifier != other.fontIdentifier) return false
        if (alignment != other.alignment) return false
        if (color != other.color) return false
        if (backgroundColor != other.backgroundColor) return false
        if (position != other.position) return false
        if (rotation != other.rotation) return false
        if (maxWidth != other.maxWidth) return false
        if (flipHorizontally != other.flipHorizontally) return false
        if (flipVertically != other.flipVertically) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + fontIdentifier.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + flipHorizontally.hashCode()
        result = 31 * result + flipVertically.hashCode()
        return result
    }

    override fun toString(): String {
        return "PESDKFileTextSpriteOptions(" +
                "text='$text', " +
                "fontSize=$fontSize, " +
                "lineHeight=$lineHeight, " +
                "fontIdentifier='$fontIdentifier', " +
                "alignment=$alignment, " +
                "color=$color, " +
                "backgroundColor=$backgroundColor, " +
                "position=$position, " +
                "rotation=$rotation, " +
                "maxWidth=$maxWidth, " +
                "flipHorizontally=$flipHorizontally, " +
                "flipVertically=$flipVertically" +
                ")"
    }

    @WriteAsString
    enum class Alignment(private val value: String) {
        LEFT("left"),
        CENTER("center"),
        RIGHT("right");

        override fun toString(): String {
            return value
        }

        /**
         * The when covers all three constants, so it needs no else branch, and the compiler flags
         * any new constant that has no mapping.
         */
        fun getValue(): Paint.Align {
            return when (this) {
                LEFT -> Paint.Align.LEFT
                CENTER -> Paint.Align.CENTER
                RIGHT -> Paint.Align.RIGHT
            }
        }

        companion object {
            @JvmStatic
            fun forValue(value: String): Alignment? = Alignment.values().firstOrNull { it.value == value }

            /**
             * Any input other than LEFT or RIGHT, including null and Paint.Align.CENTER, yields
             * CENTER, so the result is never null.
             */
            fun fromValue(align: Paint.Align?): Alignment {
                return when (align) {
                    Paint.Align.LEFT -> LEFT
                    Paint.Align.RIGHT -> RIGHT
                    else -> CENTER
                }
            }
        }
    }


}
