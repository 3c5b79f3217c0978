package app;

/** The value of an app.Attribute; it declares no members. */
public interface AttributeValue {
}
