// Stands in for Kotlin's property type of a delegated setting (kotlin.reflect.KMutableProperty1) under the release's name support.PropertyHandle.
package support;

@SuppressWarnings("rawtypes")
public interface PropertyHandle extends kotlin.reflect.KMutableProperty1 {
}
