/*
 * Immutable value that holds a confirmation outcome: a success flag, a phone number and an error
 * text, where the number and error may be null. Equality, hash and string form use all three
 * fields, but only the flag and the number have accessors.
 */
package app;

public final class GenericConfirmationPhoneNoState {
    private final boolean isSuccess;

    private final String phoneNumber;

    private final String error;

    public GenericConfirmationPhoneNoState(boolean isSuccess, String phoneNumber, String error) {
        this.isSuccess = isSuccess;
        this.phoneNumber = phoneNumber;
        this.error = error;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public GenericConfirmationPhoneNoState(boolean isSuccess, String phoneNumber, String error, int mask, DefaultArgsMarker marker) {
        // Example: mask 6 keeps isSuccess and sets phoneNumber and error to null; marker is never
        // read.
        this((mask & 1) != 0 ? false : isSuccess, (mask & 2) != 0 ? null : phoneNumber, (mask & 4) != 0 ? null : error);
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final String phoneNumber() {
        return this.phoneNumber;
    }

    public GenericConfirmationPhoneNoState() {
        // Mask 7 sets all three bits, which gives false with a null phone number and a null error.
        this(false, null, null, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericConfirmationPhoneNoState)) {
            return false;
        }
        GenericConfirmationPhoneNoState state = (GenericConfirmationPhoneNoState) other;
        if (this.isSuccess != state.isSuccess) {
            return false;
        }
        if (!ObjectChecks.areEqual((Object) this.phoneNumber, (Object) state.phoneNumber)) {
            return false;
        }
        if (!ObjectChecks.areEqual((Object) this.error, (Object) state.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields combine as (s * 31 + phoneHash) * 31 + errorHash, with true as 1 and null as
        // 0; for example, true with both strings null hashes to 961.
        boolean success = this.isSuccess;
        int successHash = 0;
        if (success) {
            successHash = 1;
        }
        int partial = successHash * 31;
        String phone = this.phoneNumber;
        int errorHash = 0;
        int combined = (partial + (phone == null ? 0 : phone.hashCode())) * 31;
        String errorText = this.error;
        if (errorText != null) {
            errorHash = errorText.hashCode();
        }
        return combined + errorHash;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null.
        return "GenericConfirmationPhoneNoState(isSuccess=" + this.isSuccess + ", phoneNumber=" + this.phoneNumber + ", error=" + this.error + ')';
    }
}
