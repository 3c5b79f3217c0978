/*
 * Immutable value holding the outcome of a confirmation-code step: the activation code, a success
 * flag and an optional error text. The defaulting constructor fills omitted fields from a bit
 * mask, and equals, hashCode and toString cover all three fields.
 */
package o;

public final class GenericConfirmationCodeState {
    private final String activationCode;
    private final String error;
    private final boolean isSuccess;

    public GenericConfirmationCodeState() {
        // Mask 7 sets bits 1, 2 and 4, so every field takes its default: an empty code, false and
        // a null error.
        this(null, false, null, 7, null);
    }

    public GenericConfirmationCodeState(String str, boolean z, String str2) {
        // The activation code must be non-null; the error is nullable and is the only field that
        // may be absent.
        Intrinsics.checkNotNullParameter(str, "");
        this.activationCode = str;
        this.isSuccess = z;
        this.error = str2;
    }

    public GenericConfirmationCodeState(String str, boolean z, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit replaces one argument with its default; for example, mask 5 (bits 1 and 4)
        // keeps the passed flag but resets the code and the error.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : str2);
    }

    public final String getActivationCode() {
        return this.activationCode;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final String getError() {
        return this.error;
    }

    @Override
    public int hashCode() {
        int hashCode = this.activationCode.hashCode();
        int i = this.isSuccess ? 1 : 0;
        String str = this.error;
        // Uses the usual 31-multiplier combination; with a code hash h, isSuccess true and a null
        // error, the result is (h*31 + 1)*31, since a null error contributes 0.
        return (((hashCode * 31) + i) * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericConfirmationCodeState)) {
            return false;
        }
        GenericConfirmationCodeState genericConfirmationCodeState = (GenericConfirmationCodeState) obj;
        if (!Intrinsics.areEqual(this.activationCode, genericConfirmationCodeState.activationCode) || this.isSuccess != genericConfirmationCodeState.isSuccess || !Intrinsics.areEqual(this.error, genericConfirmationCodeState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        String str = this.activationCode;
        boolean z = this.isSuccess;
        String str2 = this.error;
        return "GenericConfirmationCodeState(activationCode=" + str + ", isSuccess=" + z + ", error=" + str2 + ")";
    }
}
