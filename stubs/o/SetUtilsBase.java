// Stands in for the JVM part of Kotlin's SetsKt (kotlin.collections.SetsKt__SetsJVMKt, package-private in the served
// stdlib) under the release's name o.SetUtilsBase: the base of o.SetUtils (SetsKt's common part); nothing is called on it.
package o;

abstract class SetUtilsBase {
}
