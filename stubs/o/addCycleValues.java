// Stands in for Kotlin's kotlin.jvm.JvmClassMappingKt.getJavaClass under the release's protected name
// o.addCycleValues (extraCallback: a KClass's Java class), for o.LogHelper.
package o;

public final class addCycleValues {
    private addCycleValues() {
    }

    public static <T> Class<T> extraCallback(kotlin.reflect.KClass<T> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
