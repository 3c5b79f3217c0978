/*
 * Checks token strings through a static method; INSTANCE is a singleton, and the private
 * constructor blocks any other instance.
 */
package o;

public final class TokenValidator {
    public static final TokenValidator INSTANCE = new TokenValidator();

    private TokenValidator() {
    }

    // Valid when non-empty and free of spaces.
    public static final boolean isValid(String str) {
        // Null and empty strings both count as empty and are rejected.
        boolean isEmpty = true;
        if (str != null) {
            if (str.length() != 0) {
                isEmpty = false;
            }
        }
        if (isEmpty) {
            return false;
        }
        // A negative index means no space was found in the string.
        return TextSearch.indexOf$default((CharSequence) str, ' ', 0, false, 6, null) < 0;
    }
}
