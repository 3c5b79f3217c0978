/*
 * Declares one call that turns a T, with its Type and a ValueContext, into a ValueNode.
 */
package app;

import java.lang.reflect.Type;

public interface ValueDeserializer<T> {
    ValueNode deserialize(T t, Type type, ValueContext context);
}
