// Stands in for Kotlin's property type (kotlin.reflect.KProperty: its name) under the release's name shared.PropertyInfo.
package shared;

public interface PropertyInfo {
    String getName();
}
