package validation;

import common.Validator;

/**
 * An account number passes when, with spaces removed, exactly 26 digits remain.
 */
public final class AccountNumberValidator implements Validator {

    @Override
    public boolean validate(String value) {
        return value != null && value.replace(" ", "").matches("^[0-9]{26}$");
    }
}
