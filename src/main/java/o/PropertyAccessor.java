/*
 * Reads and writes a V-typed property on an owner of type T, given that property's PropertyInfo.
 */
package o;

public interface PropertyAccessor<T, V> {
    V get(T thisRef, PropertyInfo<?> property);

    void set(T thisRef, PropertyInfo<?> property, V value);
}
