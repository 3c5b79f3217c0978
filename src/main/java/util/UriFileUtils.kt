/*
 * Turns a Base64 string into a cache file, and recognises and opens asset URIs. toCacheUri names
 * the file after a hex SHA1 digest of the input's bytes. It gets its charset name, digest class
 * and method name from decodeChars and decodeString, which rebuild strings from the scratch char
 * table and the encodedBytes table. The init block sets both tables before any method can run.
 * Asset handling relies on AssetUris and on the context from AppContext.
 */
package util

import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.util.Base64
import androidx.annotation.AnyThread
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object UriFileUtils {
    /**
     * Char table that decodeChars copies from; being lateinit, reading it before initCharTable
     * assigns it throws.
     */
    private lateinit var scratch: CharArray
    @JvmField
    val encodedBytes: ByteArray
    const val keyLength: Int = 164

    init {
        initCharTable()
        encodedBytes = byteArrayOf()
    }

    @JvmStatic
    internal fun initCharTable() {
        scratch = charArrayOf()
    }

    // Writes the Base64-decoded content to a cache file named after the SHA1 hash of the input.
    @AnyThread
    @JvmStatic
    fun toCacheUri(str: String): Uri {
        val bytes: ByteArray = try {
            val charset: Charset = Charset.forName(decodeChars(false, byteArrayOf(), intArrayOf()).intern())
            str.toByteArray(charset)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
        val fileName: String = try {
            val messageDigest: MessageDigest
            try {
                // decodeString rebuilds the digest class name and its static factory method name
                // from the table bytes at indices 10 and 12, using each byte as all three keys.
                val classKey = encodedBytes[10]
                val digestClass = Class.forName(decodeString(classKey.toInt(), classKey.toInt(), classKey.toShort()))
                val methodKey = encodedBytes[12]
                messageDigest = digestClass.getMethod(
                    decodeString(methodKey.toInt(), methodKey.toInt(), methodKey.toShort()),
                    String::class.java
                ).invoke(null, "SHA1") as MessageDigest
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // when there is one, letting a NoSuchAlgorithmException reach the outer catch.
                throw e.cause ?: e
            }
            messageDigest.reset()
            messageDigest.update(bytes)
            val digest: ByteArray = messageDigest.digest()
            val sb = StringBuilder()
            for (b in digest) {
                // Adding 0x100 forces three hex digits, and dropping the first digit leaves a
                // zero-padded pair: byte 0x0a gives 0x10a, "10a", then "0a".
                val hexString = ((b.toInt() and 0xff) + 0x100).toString(16)
                sb.append(hexString.substring(1))
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
        // The same input always yields the same name, so repeated calls overwrite one file;
        // deleteOnExit removes it only when the VM exits normally.
        val cacheFile = File(AppContext.get().cacheDir, fileName)
        cacheFile.deleteOnExit()
        try {
            // Decodes with flags 0 (Base64.DEFAULT). An IOException is only logged, so the URI is
            // returned even if the file is incomplete; malformed Base64 throws
            // IllegalArgumentException, which is not caught here.
            BufferedOutputStream(FileOutputStream(cacheFile)).use { bufferedOutputStream ->
                bufferedOutputStream.write(Base64.decode(bytes, 0))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return Uri.fromFile(cacheFile)
    }

    @JvmStatic
    fun isAssetUri(uri: Uri): Boolean {
        // A null scheme compares unequal, so the result is false.
        return uri.scheme == "asset"
    }

    @JvmStatic
    fun assetPath(uri: Uri): String? {
        if (!AssetUris.isAsset(uri)) {
            return null
        }
        // For a path of /a/b.png the segments are a and b.png, which join to a/b.png.
        return uri.pathSegments.joinToString(File.separator)
    }

    @JvmStatic
    fun openAssetDescriptor(uri: Uri): AssetFileDescriptor? {
        // A null path yields null; openFd itself throws when the asset is missing or stored
        // compressed.
        val assetPath: String? = AssetUris.toAssetPath(uri)
        var assetFileDescriptor: AssetFileDescriptor? = null
        if (assetPath != null) {
            assetFileDescriptor = AppContext.get().assets.openFd(assetPath)
        }
        return assetFileDescriptor
    }

    // Rebuilds a string from the char table: optional bit decoding, rotation, reversal and shift.
    private fun decodeChars(reverse: Boolean, bits: ByteArray?, params: IntArray): String {
        // Every loop uses the shared DecoderState.index as its counter, so the whole routine holds
        // DecoderState.lock to stop concurrent calls from overwriting it.
        synchronized(DecoderState.lock) {
            // params holds offset, length, shift and rotation in that order, and the copied range
            // must lie inside scratch or arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(scratch, offset, chars, 0, length)
            if (bits != null) {
                val decoded = CharArray(length)
                DecoderState.index = 0
                var previous = '\u0000'
                while (DecoderState.index < length) {
                    // Each output char is twice the stored char, plus the bit, minus the previous
                    // output char: stored 3, bit 1 and previous 2 give 6 + 1 - 2 = 5.
                    if (bits[DecoderState.index].toInt() == 1) {
                        decoded[DecoderState.index] =
                            ((chars[DecoderState.index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[DecoderState.index] =
                            ((chars[DecoderState.index].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[DecoderState.index]
                    DecoderState.index++
                }
                chars = decoded
            }
            // Rotates left by rotation: for length 5 and rotation 2, ABCDE becomes CDEAB.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                DecoderState.index = 0
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[length - DecoderState.index - 1]
                    DecoderState.index++
                }
                chars = reversed
            }
            // Only a positive shift is applied, and it is subtracted from every char code.
            if (shift > 0) {
                DecoderState.index = 0
                while (DecoderState.index < length) {
                    chars[DecoderState.index] = (chars[DecoderState.index].code - params[2]).toChar()
                    DecoderState.index++
                }
            }
            return String(chars)
        }
    }

    // Rebuilds a string from the byte table, each byte offset from the previous one.
    private fun decodeString(lengthKey: Int, startKey: Int, offsetKey: Short): String {
        // The keys set the first byte, the output length and the table start: a key of 1 gives
        // first byte 106 and length 27, and reading starts at index 4.
        var value = startKey * 3 + 103
        val length = lengthKey * 16 + 11
        var position = 29 - offsetKey * 26
        val table: ByteArray? = encodedBytes
        val bArr = ByteArray(length)
        var count = 0
        if (table == null) {
            value = position + length - 3
        }
        while (true) {
            val next = count + 1
            bArr[count] = value.toByte()
            if (next == length) {
                return String(bArr, Charsets.ISO_8859_1)
            }
            position++
            val b = table!![position]
            count = next
            // Each byte is the previous value plus the table byte minus 3, cut to a byte;
            // ISO-8859-1 then maps each byte to exactly one char.
            value = value + b - 3
        }
    }
}
