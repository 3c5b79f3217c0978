// Stands in for Kotlin's multifile part LazyKt__LazyJVMKt (synthetic in kotlin-stdlib) under the release's name
// o.ValueSourcesBase, the base of the LazyKt facade o.ValueSources: no member of it is called.
package o;

public class ValueSourcesBase {
}
