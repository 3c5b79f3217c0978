/*
 * Immutable result of adding a phone number, holding a success flag, the number and an error
 * message. Callers either pass all three values or use the mask constructor, which swaps selected
 * arguments for their defaults. equals, hashCode and toString are all built from those same three
 * fields.
 */
package o;

public final class AddPhoneNoState {
    private final boolean isSuccess;
    private final String phoneNumber;

    public AddPhoneNoState() {
        // Mask 7 sets bits 1, 2 and 4, so every argument is ignored and the state is (false, null,
        // null).
        this(false, null, null, 7, null);
    }

    public AddPhoneNoState(boolean isSuccess, String phoneNumber, String error) {
        this.isSuccess = isSuccess;
        this.phoneNumber = phoneNumber;
        this.error = error;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    private final String error;

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final String getError() {
        return this.error;
    }

    /**
     * Each set bit replaces one argument with its default: bit 1 gives false, bit 2 gives a null
     * phone number, bit 4 gives a null error. For example, mask 6 keeps only isSuccess. The marker
     * argument is never read.
     */
    public AddPhoneNoState(boolean isSuccess, String phoneNumber, String error, int mask, DefaultArgsMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? false : isSuccess, (mask & 2) != 0 ? null : phoneNumber, (mask & 4) != 0 ? null : error);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddPhoneNoState)) {
            return false;
        }
        AddPhoneNoState addPhoneNoState = (AddPhoneNoState) obj;
        if (this.isSuccess != addPhoneNoState.isSuccess) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.phoneNumber, addPhoneNoState.phoneNumber)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.error, addPhoneNoState.error)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the fields as (success * 31 + phoneHash) * 31 + errorHash, where a null field
        // counts as 0. For example, the default state hashes to 0.
        int success = this.isSuccess ? 1 : 0;
        int successBit = success != 0 ? 1 : 0;
        int partial = successBit * 31;
        String phone = this.phoneNumber;
        int errorHash = 0;
        int phoneHash = phone != null ? phone.hashCode() : 0;
        int combined = (partial + phoneHash) * 31;
        String err = this.error;
        if (err != null) {
            errorHash = err.hashCode();
        }
        return combined + errorHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "GenericConfirmationAddPhoneNoState(isSuccess=" + this.isSuccess + ", phoneNumber=" + this.phoneNumber + ", error=" + this.error + ')';
    }
}
