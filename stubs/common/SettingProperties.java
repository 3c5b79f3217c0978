// Stands in for Kotlin's reflection factory (kotlin.jvm.internal.Reflection.mutableProperty1) under the release's name common.SettingProperties.
package common;

public final class SettingProperties {
    private SettingProperties() {
    }

    @SuppressWarnings("unchecked")
    public static SettingProperty of(SettingPropertyRef reference) {
        return (SettingProperty) kotlin.jvm.internal.Reflection.mutableProperty1(reference);
    }
}
