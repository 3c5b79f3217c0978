// Stands in for Kotlin's kotlin.jvm.internal.markers.KMappedMarker (the marker of Kotlin's read-only collection and iterator
// classes) under the release's protected name o.calcNaturalCubic.
package o;

public interface calcNaturalCubic extends kotlin.jvm.internal.markers.KMappedMarker {
}
