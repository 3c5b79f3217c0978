/*
 * Immutable snapshot of a receipt scanner screen: which dialog shows, the last scan result,
 * whether the torch is on, and the pending action. Each transition method builds a new instance
 * through the static copy with mask 4, so the torch flag carries over while dialog, result and
 * action are replaced. The mask-taking constructor and the static copy read bits 1, 2, 4 and 8 for
 * those four parameters in order, filling them with defaults or with current fields.
 */
package o;

public final class ReceiptScannerState {
    private final DialogState dialogState;
    private final boolean isTorchEnable;
    private final ReceiptAction action;
    private final ReceiptScanResult result;

    /**
     * dialogState and action must be non-null; result may be null.
     */
    public ReceiptScannerState(DialogState dialogState,
                               ReceiptScanResult result,
                               boolean isTorchEnable,
                               ReceiptAction action) {
        Checks.notNull(dialogState, "");
        Checks.notNull(action, "");
        this.dialogState = dialogState;
        this.result = result;
        this.isTorchEnable = isTorchEnable;
        this.action = action;
    }

    // Bits in mask select the default value for the matching parameter.
    public ReceiptScannerState(DialogState dialogState,
                               ReceiptScanResult result,
                               boolean isTorchEnable,
                               ReceiptAction action,
                               int mask,
                               DefaultConstructorMarker marker) {
        // Example: mask 15, as the no-argument constructor passes, sets all four bits and so
        // yields NONE, null, false and Idle.
        this((mask & 1) != 0 ? DialogState.NONE : dialogState,
                (mask & 2) != 0 ? null : result,
                (mask & 4) != 0 ? false : isTorchEnable,
                (mask & 8) != 0 ? ReceiptAction.Idle.INSTANCE : action);
    }

    public final DialogState getDialogState() {
        return dialogState;
    }

    public final ReceiptScanResult getResult() {
        return result;
    }

    public final boolean isTorchEnable() {
        return isTorchEnable;
    }

    public final ReceiptAction getAction() {
        return action;
    }

    /**
     * Clears dialog, result and action but keeps the torch flag, since mask 4 is set.
     */
    public final ReceiptScannerState reset() {
        return copy(this, DialogState.NONE, null, false, ReceiptAction.Idle.INSTANCE, 4, null);
    }

    public final ReceiptScannerState showProgressDialog() {
        return copy(this, DialogState.PROGRESS_DIALOG, null, false, ReceiptAction.Idle.INSTANCE, 4, null);
    }
    /**
     * A non-null result closes any dialog and sets the action to Scan.
     */
    public final ReceiptScannerState withResult(ReceiptScanResult result) {
        Checks.notNull(result, "");
        return copy(this, DialogState.NONE, result, false, ReceiptAction.Scan.INSTANCE, 4, null);
    }

    /**
     * The result is not null-checked here, so the fail dialog may carry none.
     */
    public final ReceiptScannerState showFailDialog(ReceiptScanResult receiptScanResult) {
        return copy(this, DialogState.FAIL_DIALOG, receiptScanResult, false, ReceiptAction.Idle.INSTANCE, 4, null);
    }



    public final ReceiptScannerState withError(Throwable th) {
        Checks.notNull(th, "");
        // The throwable is wrapped in a Failure action; the result is cleared.
        return copy(this, DialogState.NONE, null, false, new ReceiptAction.Failure(th), 4, null);
    }

    /**
     * Every field takes its default through mask 15.
     */
    public ReceiptScannerState() {
        this(null, null, false, null, 15, null);
    }


    // Bits in mask keep the current value of the matching field.
    public static ReceiptScannerState copy(ReceiptScannerState state, DialogState dialogState,
                                           ReceiptScanResult receiptScanResult, boolean isTorchEnable,
                                           ReceiptAction action, int mask, Object marker) {
        // Example: with mask 4, as every transition passes, only isTorchEnable is taken from
        // state. So reset on a state with the torch on yields NONE, null, true and Idle.
        if ((mask & 1) != 0) {
            dialogState = state.dialogState;
        }
        if ((mask & 2) != 0) {
            receiptScanResult = state.result;
        }
        if ((mask & 4) != 0) {
            isTorchEnable = state.isTorchEnable;
        }
        if ((mask & 8) != 0) {
            action = state.action;
        }
        // The instance copy then rejects a null dialogState or action through Checks.notNull.
        return state.copy(dialogState, receiptScanResult, isTorchEnable, action);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiptScannerState)) {
            return false;
        }
        ReceiptScannerState receiptScannerState = (ReceiptScannerState) other;
        // dialogState is compared by reference; the other object fields go through Checks.equal.
        if (this.dialogState != receiptScannerState.dialogState) {
            return false;
        }
        if (!Checks.equal((Object) this.result, (Object) receiptScannerState.result)) {
            return false;
        }
        if (this.isTorchEnable != receiptScannerState.isTorchEnable) {
            return false;
        }
        if (!Checks.equal((Object) this.action, (Object) receiptScannerState.action)) {
            return false;
        }
        return true;
    }

    public final ReceiptScannerState copy(DialogState dialogState,
                                          ReceiptScanResult result,
                                          boolean isTorchEnable,
                                          ReceiptAction action) {
        Checks.notNull(dialogState, "");
        Checks.notNull(action, "");
        return new ReceiptScannerState(dialogState, result, isTorchEnable, action);
    }

    @Override
    public int hashCode() {
        // Combined as ((dialog*31 + result)*31 + torch)*31 + action, with a null result counting
        // as 0 and torch as 1 or 0. It uses the same fields as equals.
        int hashCode = this.dialogState.hashCode();
        ReceiptScanResult result = this.result;
        int combined = (hashCode * 31) + (result == null ? 0 : result.hashCode());
        int torchHash = this.isTorchEnable ? 1 : 0;
        int actionHash = this.action.hashCode();
        return (((combined * 31) + torchHash
                ) * 31)
                + actionHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReceiptScannerState(dialogState=");
        sb.append(this.dialogState);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", isTorchEnable=");
        sb.append(this.isTorchEnable);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(')');
        return sb.toString();
    }
}
