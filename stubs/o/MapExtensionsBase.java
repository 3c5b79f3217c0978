// Stands in, under the release's name o.MapExtensionsBase, for the base of Kotlin's map helpers' file class
// (o.MapExtensions, Kotlin's MapsKt___MapsKt, extends it): nothing of it is called.
package o;

public class MapExtensionsBase {
}
