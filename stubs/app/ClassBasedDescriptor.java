// Stands in for Kotlin's kotlin.jvm.internal.ClassBasedDeclarationContainer (getJClass) under the release's name
// app.ClassBasedDescriptor (app.ClassMappings casts a TypeDescriptor to it).
package app;

public interface ClassBasedDescriptor extends kotlin.jvm.internal.ClassBasedDeclarationContainer {
}
