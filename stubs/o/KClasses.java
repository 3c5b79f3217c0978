// Stands in for Kotlin's class-to-KClass mapping (kotlin.jvm.JvmClassMappingKt.getKotlinClass) under the release's protected name o.KClasses.
package o;

public final class KClasses {
    private KClasses() {
    }

    public static <T> kotlin.reflect.KClass<T> toKClass(Class<T> type) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(type);
    }
}
