// Stands in, under the release's name o.MappedMarker, for Kotlin's read-only collection marker
// kotlin.jvm.internal.markers.KMappedMarker (o.EnumerationUtils' iterator carries it).
package o;

public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
