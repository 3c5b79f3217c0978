// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under
// the release's name app.ClassReferences: o.ClassReferences (of, kotlinClassOf, ...) under another name.
package app;

public final class ClassReferences extends o.ClassReferences {
    private ClassReferences() {
    }
}
