// Stands in for Kotlin's property type of a delegated setting (kotlin.reflect.KMutableProperty1) under the release's name common.SettingProperty.
package common;

@SuppressWarnings("rawtypes")
public interface SettingProperty extends kotlin.reflect.KMutableProperty1 {
}
