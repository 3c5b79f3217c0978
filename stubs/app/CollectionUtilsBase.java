// Stands in for the base of Kotlin's collection helpers' file class (kotlin.collections.CollectionsKt___CollectionsJvmKt's
// parent) under the release's name app.CollectionUtilsBase: nothing of it is called.
package app;

public class CollectionUtilsBase {
}
