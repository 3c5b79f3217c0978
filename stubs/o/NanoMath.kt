// Thin class: Kotlin's Duration made from its raw value (kotlin.time.Duration's constructor, internal there) under
// the release's name o.NanoMath (fromRaw), for o.DurationCodec: hands on to it and gives the raw value back as Java
// sees a Duration; the file suppresses Kotlin's visibility check to reach it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.time.Duration

object NanoMath {
    @JvmStatic
    fun fromRaw(rawValue: Long): Long = Duration(rawValue).rawValue
}
