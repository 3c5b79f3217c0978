// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under
// the release's name app.KotlinClasses: o.ClassReferences (of, kotlinClassOf, ...) under another name.
package app;

public final class KotlinClasses extends o.ClassReferences {
    private KotlinClasses() {
    }
}
