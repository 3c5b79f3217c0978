package o;

/**
 * The password rule of the registration and login forms (R.string.settings_password_requirements):
 * at least eight characters, with a letter and a digit among them.
 */
public final class PasswordValidator extends ValidatorBase<String> {

    @Override
    public ValidationResult validate(String value) {
        return value != null && value.length() >= 8 && value.matches(".*\\p{L}.*") && value.matches(".*\\d.*")
                ? ValidationResult.VALID : ValidationResult.INVALID;
    }
}
