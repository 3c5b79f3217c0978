/*
 * Immutable view state carrying one flag, isEmpty, with value equality, so two states with the
 * same flag compare equal.
 */
package app;

public final class WalletTabSearchViewState {
    private final boolean isEmpty;

    public WalletTabSearchViewState() {
        this(false, 1, null);
    }

    public WalletTabSearchViewState(boolean z) {
        this.isEmpty = z;
    }

    /**
     * Bit 1 of i marks z as omitted and forces false; the no-argument constructor passes i = 1, so
     * it always yields isEmpty false.
     */
    public WalletTabSearchViewState(boolean z, int i, ConstructorMarker marker) {
        this((i & 1) != 0 ? false : z);
    }

    public final WalletTabSearchViewState copy(boolean z) {
        return new WalletTabSearchViewState(z);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WalletTabSearchViewState) && this.isEmpty == ((WalletTabSearchViewState) obj).isEmpty;
    }

    /**
     * Returns 1 for true and 0 for false, consistent with equals.
     */
    public int hashCode() {
        boolean z = this.isEmpty;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return "WalletTabSearchViewState(isEmpty=" + this.isEmpty + ')';
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }
}
