/*
 * Accepts exactly 26 digits once all spaces are removed.
 */
package o;

public class Digits26Validator extends ValidatorBase {

	@Override
	public ValidationResult validate(Object value) {

		// A value that is not a String throws ClassCastException here.
		return validateString((String) value);
	}

	public ValidationResult validateString(String value) {

		// Null is rejected, and "12 3456…" with 26 digits in total passes.
		return value != null && value.replace(" ", "").matches("[0-9]{26}")
			   ? ValidationResult.VALID
			   : ValidationResult.INVALID;
	}
}
