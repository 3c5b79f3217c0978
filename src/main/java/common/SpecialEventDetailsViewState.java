/*
 * Immutable view state for a special event details screen. It holds the loaded event, a progress
 * flag and an optional string resource id for an error. The mask constructor and copy$default fill
 * in defaults or current values chosen by bits, and equality and hashing use all three fields.
 */
package common;

import androidx.annotation.StringRes;

import pl.ixvenia.datasource.model.core.SpecialEventDetail;

public final class SpecialEventDetailsViewState {
    private final Integer errorMessage;
    private final boolean showProgress;
    private final SpecialEventDetail specialEvent;

    public final SpecialEventDetail getSpecialEvent() {
        return this.specialEvent;
    }

    public final boolean isShowProgress() {
        return this.showProgress;
    }

    public final Integer getErrorMessage() {
        return this.errorMessage;
    }

    public SpecialEventDetailsViewState(SpecialEventDetail specialEvent, boolean showProgress, @StringRes Integer errorMessage) {
        this.specialEvent = specialEvent;
        this.showProgress = showProgress;
        this.errorMessage = errorMessage;
    }

    public SpecialEventDetailsViewState(SpecialEventDetail specialEventDetail, boolean showProgress, Integer errorMessage, int mask, DefaultsMarker marker) {
        // Each mask bit swaps in a default: bit 1 gives a null event, bit 2 gives false, bit 4
        // gives a null error. The marker argument is unused.
        this((mask & 1) != 0 ? null : specialEventDetail, (mask & 2) != 0 ? false : showProgress, (mask & 4) != 0 ? null : errorMessage);
    }

    public SpecialEventDetailsViewState() {
        // Mask 7 sets all three bits, giving null, false and null.
        this(null, false, null, 7, null);
    }

    /**
     * Mask bits keep the receiver's current value instead of the argument. For example, mask 5
     * keeps the event and error but takes showProgress from the call.
     */
    public static SpecialEventDetailsViewState copy$default(SpecialEventDetailsViewState specialEventDetailsViewState, SpecialEventDetail specialEventDetail, boolean showProgress, Integer errorMessage, int mask, Object marker) {
        if ((mask & 1) != 0) {
            specialEventDetail = specialEventDetailsViewState.specialEvent;
        }
        if ((mask & 2) != 0) {
            showProgress = specialEventDetailsViewState.showProgress;
        }
        if ((mask & 4) != 0) {
            errorMessage = specialEventDetailsViewState.errorMessage;
        }
        return specialEventDetailsViewState.copy(specialEventDetail, showProgress, errorMessage);
    }

    public final SpecialEventDetailsViewState copy(SpecialEventDetail specialEventDetail, boolean showProgress, @StringRes Integer errorMessage) {
        return new SpecialEventDetailsViewState(specialEventDetail, showProgress, errorMessage);
    }

    @Override
    public final String toString() {
        return "SpecialEventDetailsViewState(specialEvent=" + this.specialEvent + ", showProgress=" + this.showProgress + ", errorMessage=" + this.errorMessage + ")";
    }

    @Override
    public final int hashCode() {
        SpecialEventDetail specialEventDetail = this.specialEvent;
        int hashCode = specialEventDetail == null ? 0 : specialEventDetail.hashCode();
        boolean z = this.showProgress;
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        // Combines the fields with multiplier 31. A null event, true progress and null error give
        // ((0 * 31) + 1) * 31 + 0 = 31.
        int i2 = ((hashCode * 31) + i) * 31;
        Integer num = this.errorMessage;
        return i2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SpecialEventDetailsViewState)) {
                return false;
            }
            SpecialEventDetailsViewState specialEventDetailsViewState = (SpecialEventDetailsViewState) obj;
            // Compares the event and error through areEqual and showProgress with ==.
            return RuntimeChecks.areEqual(this.specialEvent, specialEventDetailsViewState.specialEvent) && this.showProgress == specialEventDetailsViewState.showProgress && RuntimeChecks.areEqual(this.errorMessage, specialEventDetailsViewState.errorMessage);
        }
        return true;
    }
}
