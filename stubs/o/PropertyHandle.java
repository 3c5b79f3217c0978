// Stands in for Kotlin's property type of a delegated property (kotlin.reflect.KMutableProperty1) under the app's name o.PropertyHandle.
package o;

@SuppressWarnings("rawtypes")
public interface PropertyHandle extends kotlin.reflect.KMutableProperty1 {
}
