package o;

/**
 * A validator of a form field's value. As the fields' common.Validator, a value is valid when
 * validate gives VALID.
 */
public abstract class BaseValidator implements common.Validator {

    public abstract ValidationResult validate(Object value);

    @Override
    public boolean validate(String value) {
        return validate((Object) value) == ValidationResult.VALID;
    }

    public boolean isValid(String value) {
        return validate(value);
    }
}
