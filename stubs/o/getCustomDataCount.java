// Stands in for the base of Kotlin's collections file class (kotlin.collections.CollectionsKt___CollectionsJvmKt's
// parent) under the release's name o.getCustomDataCount: nothing of it is called.
package o;

public class getCustomDataCount {
}
