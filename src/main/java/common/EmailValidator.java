package common;

import o.ValidationResult;

/**
 * A form field's value passes when it is an e-mail address: o.EmailValidator's check, as a
 * {@link Validator} for the form fields.
 */
public final class EmailValidator implements Validator {
    private final o.EmailValidator email = new o.EmailValidator();

    @Override
    public boolean validate(String value) {
        return value != null && email.validateEmail(value) == ValidationResult.VALID;
    }
}
