/*
 * Immutable pair of a phone number and a code, both final fields set once by the constructor;
 * nothing is checked for null, so either may be null.
 */
package pl.ixvenia.datasource.model.core;

public final class UserConfirmSmsCode {

    private final String phoneNumber;
    private final String code;

    public UserConfirmSmsCode(String phoneNumber, String code) {
        this.phoneNumber = phoneNumber;
        this.code = code;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getCode() {
        return code;
    }
}
