package o;

/** The outcome of a form validator (BaseValidator). */
public enum ValidationResult {
    VALID, INVALID
}
