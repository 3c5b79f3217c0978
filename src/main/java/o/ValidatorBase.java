package o;

/**
 * A validator of a form field's value of type T (the nick's length, a 26-digit account number): a
 * value is valid when validate gives VALID.
 */
public abstract class ValidatorBase<T> {

    public abstract ValidationResult validate(T value);

    public boolean isValid(T value) {
        return validate(value) == ValidationResult.VALID;
    }
}
