package app;

/** An attribute with a value of type T (app.AttributeProvider gives them); it declares no members. */
public interface Attribute<T> {
}
