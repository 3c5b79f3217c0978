// Stands in for Kotlin's class reference type (kotlin.reflect.KClass) under the release's name app.TypeDescriptor
// (app.ClassMappings, Kotlin's JvmClassMappingKt under another name).
package app;

public interface TypeDescriptor<T> extends kotlin.reflect.KClass<T> {
}
