// Stands in for Kotlin's kotlin.jvm.internal.markers.KMutableMap under the release's protected name
// o.KeyCycleOscillator (o.HyperSpline$Cubic checks it before a cast).
package o;

public interface KeyCycleOscillator extends kotlin.jvm.internal.markers.KMutableMap {
}
