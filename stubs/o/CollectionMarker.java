// Stands in, under the release's name o.CollectionMarker, for Kotlin's read-only collection marker
// kotlin.jvm.internal.markers.KMappedMarker (o.CharIterator, Kotlin's CharIterator, carries it).
package o;

public interface CollectionMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
