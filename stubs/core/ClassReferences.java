// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under
// the release's name core.ClassReferences: o.ClassReferences (of, kotlinClassOf, ...) under another name.
package core;

public final class ClassReferences extends o.ClassReferences {
    private ClassReferences() {
    }
}
