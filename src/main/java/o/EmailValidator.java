package o;

import android.util.Patterns;

/**
 * Check if the {@code String} is in a valid "email" format.
 * The {@link ValidationResult} is {@link ValidationResult#VALID} or {@link ValidationResult#INVALID}.
 */
public final class EmailValidator extends BaseValidator {

  @Override
  public ValidationResult validate(Object value) {
    // A non-String throws ClassCastException; a null reaches validateEmail and fails on length().
    return validateEmail((String) value);
  }

  /**
   * Validate if the string is an email.
   *
   * @param email the {@link String} to validate
   */
  public ValidationResult validateEmail(String email){
    // An empty string is invalid before the pattern is tried.
    return email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        ? ValidationResult.VALID : ValidationResult.INVALID;
  }
}
