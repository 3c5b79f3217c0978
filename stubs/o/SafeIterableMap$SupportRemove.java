package o;

/**
 * Stand-in for AndroidX arch core's SafeIterableMap.SupportRemove (package-private in the served
 * library) under the release's name. Only its type is used (o.ClassRegistry registers it).
 */
interface SafeIterableMap$SupportRemove<K, V> {
}
