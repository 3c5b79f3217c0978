// Stands in for the base of Kotlin's iterable helpers' file class (kotlin.collections.CollectionsKt__IterablesKt's
// parent) under the release's name o.addValues: nothing of it is called.
package o;

public class addValues {
}
