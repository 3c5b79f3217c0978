/*
 * Provides String helpers for parsing numbers and booleans, trimming, prefixing, normalizing text
 * and formatting phone numbers, several of which return null, false or an empty string for null or
 * blank input.
 */
package o

import java.math.BigDecimal
import java.util.Locale

inline val String?.isBigDecimal: Boolean
    get() = this != null && toBigDecimalOrNull() != null
/**
 * The regex must match the whole string, so "TRUE" passes but " true" and "yes" do not.
 */
inline val String?.isBoolean: Boolean
    get() = this != null && "false|true".toRegex(RegexOption.IGNORE_CASE).matches(this)

inline val String?.trimmedOrNull: String?
    get() = if (isNullOrBlank()) null else trim()

fun String.withPrefix(prefix: String): String = prefix + this

fun String.ensurePrefix(prefix: String): String =
        if (startsWith(prefix)) this else withPrefix(prefix)

/**
 * Unlike trimmedOrNull, keeps surrounding whitespace, so " a " stays " a ".
 */
inline val String?.nonEmpty: String?
    get() = if (isNullOrBlank()) null else this

/**
 * Lower-cased and trimmed, with Polish letters replaced by their ASCII base letters.
 */
inline val String?.normalized: String
    get() =
    when (this) {
        null -> ""
        else -> this
                .lowercase(Locale.getDefault())
                .trim()
                .map {
                    // Upper-case Polish letters are already lower-cased above; any other accented
                    // letter is kept as is.
                    when (it) {
                        'ą' -> 'a'
                        'ę' -> 'e'
                        'ś' -> 's'
                        'ć' -> 'c'
                        'ó' -> 'o'
                        'ł' -> 'l'
                        'ń' -> 'n'
                        'ż', 'ź' -> 'z'
                        else -> it
                    }
                }
                .joinToString("")
    }

inline val String.asBigDecimal: BigDecimal
    get() =
    when {
        // A comma is read as the decimal point, so "1,5" gives 1.5, but "1.234,5" becomes
        // "1.234.5" and the constructor throws NumberFormatException.
        this.isBlank() -> BigDecimal.ZERO
        else -> BigDecimal(this.replace(",", "."))
    }

/**
 * Keeps digits and '+', then groups the last nine digits in threes behind the prefix.
 */
inline val String.formatPhoneNumber: String
    get() = filter {
        it.isDigit() || it == '+'
    }.run {
        // For example, "48 600-700-800" filters to "48600700800", gets a "+" and splits into
        // "+48", "600", "700", "800", giving "+48 600 700 800".
        when {
            length < 9 -> ""
            length == 9 -> this
            else -> ensurePrefix("+")
        }
    }.let {
        // Fewer than nine kept characters yield "" here, which ends up as an empty result through
        // orEmpty.
        if (it.isNotEmpty()) it else null
    }?.let {
        (listOf(it.dropLast(9)) + it.takeLast(9).chunked(3)).toTypedArray()
    }?.let { parts ->
        String.format("%s %s %s %s", *parts)
    }.orEmpty()

/**
 * Drops everything up to the last character found in [chars], plus [offset] more characters.
 */
fun String.dropThroughLastOf(chars: CharArray, offset: Int): String =
        drop(indexOfLast { it in chars } + 1 + offset)
