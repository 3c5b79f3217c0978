/*
 * Converts between strings and bytes with the TextCharsets.DEFAULT charset.
 */
package o

fun ByteArray.decodeString() = String(this, TextCharsets.DEFAULT)

fun String.encodeString() = toByteArray(TextCharsets.DEFAULT)
