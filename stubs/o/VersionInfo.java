// Stands in for Kotlin's KotlinVersion (kotlin.KotlinVersion, final there) under the release's name
// o.VersionInfo: its CURRENT (`VERSION`), which o.SafeVersionInfo reads.
package o;

import kotlin.KotlinVersion;

final class VersionInfo {
    static final KotlinVersion VERSION = KotlinVersion.CURRENT;

    private VersionInfo() {
    }
}
