// Stands in for the base of Kotlin's comparison helpers' file class (kotlin.comparisons.ComparisonsKt's parent) under
// the release's name app.ComparatorsBase: nothing of it is called.
package app;

public class ComparatorsBase {
}
