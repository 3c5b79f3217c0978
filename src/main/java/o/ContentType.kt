/*
 * Parses a media type string such as "text/html; charset=utf-8" into a lowercased type and subtype
 * plus name/value parameters, and keeps the original string for printing and equality. parse
 * matches the type and subtype at the start, then applies the parameter pattern again and again
 * from where the last match ended. charset and parameter both read the flat name/value array that
 * parse builds.
 */
package o

import java.nio.charset.Charset
import java.util.Locale
import java.util.regex.Pattern

class ContentType private constructor(
  private val raw: String,
  val type: String,
  private val subtype: String,
  private val parameters: Array<String?>
) {
  fun charset(default: Charset? = null): Charset? {
    // A missing charset parameter returns the caller's default.
    val charset = parameter("charset") ?: return default
    return try {
      // Illegal and unsupported charset names both throw subclasses of IllegalArgumentException,
      // so both fall back to the default.
      Charset.forName(charset)
    } catch (_: IllegalArgumentException) {
      // This charset is invalid or unsupported. Give up.
      default
    }
  }

  fun parameter(name: String): String? {
    val length = parameters.size
    for (i in 0 until length step 2) {
      // Name lookup ignores case, and the first match wins when a name appears twice.
      if (parameters[i].equals(name, ignoreCase = true)) {
        return parameters[i + 1]
      }
    }
    return null
  }

  override fun toString() = raw

  /**
   * Equality uses the raw string, so "text/html" and "TEXT/HTML" are not equal even though type is
   * lowercased.
   */
  override fun equals(other: Any?) = other is ContentType && other.raw == raw

  override fun hashCode() = raw.hashCode()

  companion object {

    private val TYPE_SUBTYPE = Pattern.compile("([a-zA-Z0-9-!#\$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#\$%&'*+.^_`{|}~]+)")
    private val PARAMETER =
      Pattern.compile(";\\s*(?:([a-zA-Z0-9-!#\$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#\$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?")

    @JvmStatic
    fun parse(string: String): ContentType {

      val typeSubtype = TYPE_SUBTYPE.matcher(string)
      require(typeSubtype.lookingAt()) { "No subtype found for: \"$string\"" }
      val type = typeSubtype.group(1).lowercase(Locale.US)
      val subtype = typeSubtype.group(2).lowercase(Locale.US)

      val parameters = mutableListOf<String?>()
      val parameter = PARAMETER.matcher(string)
      // Parameter scanning starts right after the subtype match and continues until the whole
      // string has been consumed.
      var s = typeSubtype.end()
      while (s < string.length) {
        parameter.region(s, string.length)
        // Any leftover text that does not start with ';', such as a trailing space in "text/html
        // ", throws here.
        require(parameter.lookingAt()) { "Parameter is not formatted correctly: \"${string.substring(s)}\" for: \"$string\"" }

        val name = parameter.group(1)
        // A bare ';' matches with no name, as in "text/plain;;charset=utf-8", and is skipped.
        if (name == null) {
          s = parameter.end()
          continue
        }
        // An unquoted token wrapped in single quotes, like 'utf-8', is stripped to utf-8; "''" is
        // left as is because of the length check.
        var value = parameter.group(2)
        if (value == null) {
          value = parameter.group(3)
        } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
          // Single-quoted string, strip it off.
          value = value.substring(1, value.length - 1)
        }
        parameters.add(name)
        parameters.add(value)

        s = parameter.end()
      }

      return ContentType(string, type, subtype, parameters.toTypedArray())
    }

    @JvmStatic
    fun parseOrNull(string: String): ContentType? {
      // Only the IllegalArgumentException thrown by parse's require checks is turned into null.
      return try {
        parse(string)
      } catch (_: IllegalArgumentException) {
        null
      }
    }
  }
}
