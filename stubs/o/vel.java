// Stands in for Kotlin's kotlin.jvm.internal.markers.KMutableCollection under the release's protected name
// o.vel (o.HyperSpline$Cubic checks it before a cast).
package o;

public interface vel extends kotlin.jvm.internal.markers.KMutableCollection {
}
