/*
 * Accepts strings of 3 to 40 characters inclusive, and rejects null or empty strings.
 */
package o;

import android.text.TextUtils;

public class LengthRangeValidator extends ValidatorBase<String> {

	@Override
	public ValidationResult validate(String value) {

		return !TextUtils.isEmpty(value) && value.length() >= 3 && value.length() <= 40
			   ? ValidationResult.VALID
			   : ValidationResult.INVALID;
	}

}
