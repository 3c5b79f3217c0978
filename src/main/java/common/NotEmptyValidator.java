package common;

import android.text.TextUtils;

/**
 * A form field's value passes when it is not empty.
 */
public final class NotEmptyValidator implements Validator {
    @Override
    public boolean validate(String value) {
        return !TextUtils.isEmpty(value);
    }
}
