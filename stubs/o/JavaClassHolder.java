// Stands in for Kotlin's ClassBasedDeclarationContainer (kotlin.jvm.internal) under the release's name o.JavaClassHolder:
// getJavaClass is its getJClass; a holder is no reflective container, so getMembers refuses as Kotlin's does without reflection.
package o;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

public interface JavaClassHolder extends ClassBasedDeclarationContainer {
    Class<?> getJavaClass();

    @Override
    default Class<?> getJClass() {
        return getJavaClass();
    }

    @Override
    default Collection<KCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }
}
