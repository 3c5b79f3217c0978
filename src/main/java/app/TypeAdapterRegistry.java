/*
 * Maps Java types to the adapters that convert them. The constructor fills the map with a date
 * adapter, adapters for primitive and boxed arrays, and the tree element adapters. The map is a
 * ConcurrentHashMap, so it can be read and written from several threads.
 */
package app;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public class TypeAdapterRegistry {
    private final ConcurrentHashMap<Type, ValueAdapter<?>> typeAdapters = new ConcurrentHashMap<>(100);
    public ValueAdapter<TreeElement> primaryAdapter;
    public ValueAdapter<TreeElement> secondaryAdapter;

    public TypeAdapterRegistry() {
        this.typeAdapters.put(Date.class, DateAdapter.INSTANCE);
        this.typeAdapters.put(int[].class, ArrayAdapters.INT_ARRAY);
        this.typeAdapters.put(Integer[].class, ArrayAdapters.INTEGER_ARRAY);
        // Short arrays reuse the int array adapters; no separate short adapters are registered.
        this.typeAdapters.put(short[].class, ArrayAdapters.INT_ARRAY);
        this.typeAdapters.put(Short[].class, ArrayAdapters.INTEGER_ARRAY);
        this.typeAdapters.put(long[].class, ArrayAdapters.LONG_ARRAY);
        this.typeAdapters.put(Long[].class, ArrayAdapters.LONG_OBJECT_ARRAY);
        this.typeAdapters.put(byte[].class, ArrayAdapters.BYTE_ARRAY);
        this.typeAdapters.put(Byte[].class, ArrayAdapters.BYTE_OBJECT_ARRAY);
        this.typeAdapters.put(char[].class, ArrayAdapters.CHAR_ARRAY);
        this.typeAdapters.put(Character[].class, ArrayAdapters.CHARACTER_ARRAY);
        this.typeAdapters.put(float[].class, ArrayAdapters.FLOAT_ARRAY);
        this.typeAdapters.put(Float[].class, ArrayAdapters.FLOAT_OBJECT_ARRAY);
        this.typeAdapters.put(double[].class, ArrayAdapters.DOUBLE_ARRAY);
        this.typeAdapters.put(Double[].class, ArrayAdapters.DOUBLE_OBJECT_ARRAY);
        this.typeAdapters.put(boolean[].class, ArrayAdapters.BOOLEAN_ARRAY);
        this.typeAdapters.put(Boolean[].class, ArrayAdapters.BOOLEAN_OBJECT_ARRAY);
        // Both tree adapters receive this registry. The primary one must exist before it is
        // registered under the four tree types below. The secondary adapter is kept only in its
        // field, not in the map.
        this.primaryAdapter = new TreeElementAdapter<>(this);
        this.secondaryAdapter = new AlternateTreeElementAdapter(this);
        this.typeAdapters.put(TreeElement.class, this.primaryAdapter);
        this.typeAdapters.put(TreeObject.class, this.primaryAdapter);
        this.typeAdapters.put(TreeArray.class, this.primaryAdapter);
        this.typeAdapters.put(TreeValue.class, this.primaryAdapter);
    }
}
