// Stands in for Kotlin's kotlin.jvm.internal.markers.KMappedMarker (the marker of a read-only Kotlin collection) under
// the release's name o.Progression, as o.IntProgression (Kotlin's IntProgression) carries it.
package o;

public interface Progression extends kotlin.jvm.internal.markers.KMappedMarker {
}
