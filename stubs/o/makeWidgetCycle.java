// Stands in for Kotlin's kotlin.jvm.internal.markers.KMutableIterable under the release's protected name
// o.makeWidgetCycle (o.HyperSpline$Cubic checks it before a cast).
package o;

public interface makeWidgetCycle extends kotlin.jvm.internal.markers.KMutableIterable {
}
