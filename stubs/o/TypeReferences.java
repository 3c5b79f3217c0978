// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under
// the release's name o.TypeReferences: o.ClassReferences (of, kotlinClassOf, ...) under another name.
package o;

public final class TypeReferences extends ClassReferences {
    private TypeReferences() {
    }
}
