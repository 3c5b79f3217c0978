// Stand-in for AndroidX arch core's SafeIterableMap.SupportRemove (package-private in the served library) under a
// second name of the release, o.supportRemove. Only its type is used (o.ClassRegistry registers it).
package o;

interface supportRemove<K, V> {
}
