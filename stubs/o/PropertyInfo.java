// Stands in for Kotlin's property type (kotlin.reflect.KProperty) under the release's name o.PropertyInfo.
package o;

import kotlin.reflect.KProperty;

public interface PropertyInfo<V> extends KProperty<V> {
}
