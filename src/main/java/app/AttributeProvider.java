/*
 * Abstract source of attribute arrays for objects, paired with a check for whether an object is
 * supported.
 */
package app;

public abstract class AttributeProvider<F> {
    public abstract Attribute<AttributeValue>[] getAttributes(F source);
    public abstract boolean isSupported(F source);
}
