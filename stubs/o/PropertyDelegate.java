// Stands in for Kotlin's kotlin.properties.ReadWriteProperty (getValue, setValue) under the app's name o.PropertyDelegate.
package o;

public interface PropertyDelegate<R, T> extends kotlin.properties.ReadWriteProperty<R, T> {
}
