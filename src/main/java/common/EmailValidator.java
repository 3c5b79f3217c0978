package common;

import android.util.Patterns;

/**
 * A form field's value passes when it is an e-mail address.
 */
public final class EmailValidator implements Validator {
    @Override
    public boolean validate(String value) {
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
