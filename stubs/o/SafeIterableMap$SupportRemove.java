// Stand-in for AndroidX arch core's SafeIterableMap.SupportRemove (package-private in the served library) under the
// release's name o.SafeIterableMap$SupportRemove. Only its type is used (o.ClassRegistry registers it).
package o;

interface SafeIterableMap$SupportRemove<K, V> {
}
