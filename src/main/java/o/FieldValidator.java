package o;

/** A form field's check: whether a value is valid. */
public abstract class FieldValidator {
    public abstract Validity validateInput(Object value);
}
