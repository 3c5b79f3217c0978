// Stands in for Kotlin's kotlin.jvm.internal.markers.KMutableCollection under the release's protected name
// o.CacheBase (the base of o.KeyCache, Kotlin's KMutableList marker).
package o;

public interface CacheBase extends kotlin.jvm.internal.markers.KMutableCollection {
}
