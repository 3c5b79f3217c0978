/*
 * Immutable holder of one phone number string; it is set in the constructor and never changes,
 * because the field is final.
 */
package pl.ixvenia.datasource.model.core;

public final class UserConfirmPhoneNumber {

    private final String phoneNumber;

    public UserConfirmPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }
}
