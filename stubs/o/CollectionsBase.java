// Stands in, under the release's name o.CollectionsBase, for the base of Kotlin's collection helpers' file
// class (o.EnumerationUtils, Kotlin's CollectionsKt__IteratorsJVMKt, extends it): nothing of it is called.
package o;

public class CollectionsBase {
}
