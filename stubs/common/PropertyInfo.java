// Stands in for Kotlin's property type (kotlin.reflect.KProperty: its name) under the release's name common.PropertyInfo.
package common;

public interface PropertyInfo {
    String getName();
}
