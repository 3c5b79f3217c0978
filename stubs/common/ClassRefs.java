// Stands in for Kotlin's kotlin.jvm.JvmClassMappingKt.getJavaClass under the release's name common.ClassRefs.
package common;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> Class<T> toJavaClass(kotlin.reflect.KClass<T> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
