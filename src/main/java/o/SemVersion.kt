/*
 * A mutable major.minor.patch version that is parsed from text, ordered field by field, and
 * printed back as "major.minor.patch". Missing parts default to 0, so "2" parses as 2.0.0. Because
 * the fields are var, set changes equals and hashCode results on an existing object.
 */
package o

import java.text.ParseException

open class SemVersion(var major: Int = 0, var minor: Int = 0, var patch: Int = 0) : Comparable<SemVersion> {

    fun set(version: String) {
        // find takes the first match anywhere in the text, so "v1.4.7-beta" yields 1, 4 and 7.
        val match = REGEX.find(version)?.groupValues

        if (match != null) {
            // Empty groups and numbers too large for Int both become 0, so "3" parses as 3.0.0.
            major = match[1].toIntOrNull() ?: 0
            minor = match[2].toIntOrNull() ?: 0
            patch = match[3].toIntOrNull() ?: 0
        } else {
            throw ParseException("Version string \"$version\" is not in SemVersion Format", 0)
        }
    }

    override fun compareTo(dimension: SemVersion): Int {
        // Compares major, then minor, then patch; for example 1.10.0 is greater than 1.9.5 because
        // 10 > 9.
        if (major < dimension.major) return -1
        else if (major > dimension.major) return 1
        else if (minor < dimension.minor) return -1
        else if (minor > dimension.minor) return 1
        else if (patch < dimension.patch) return -1
        else if (patch > dimension.patch) return 1
        else return 0
    }

    override fun toString() =
        "${major}.${minor}.$patch"

    companion object {
        private val REGEX = Regex("([0-9]+)[.]?([0-9]*)[.]?([0-9]*)")

        @JvmStatic
        fun parse(version: String): SemVersion {
            val semversion = SemVersion()
            semversion.set(version)
            return semversion
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SemVersion

        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false

        return true
    }

    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

}
