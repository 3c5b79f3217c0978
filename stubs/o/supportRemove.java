package o;

/**
 * Stand-in for AndroidX arch core's SafeIterableMap.SupportRemove (package-private in the served
 * library) under a second name of the release. Only its type is used (o.ClassRegistry registers it).
 */
interface supportRemove<K, V> {
}
