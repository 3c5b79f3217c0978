package common;

/** What the offline error dialog offers besides a retry: saved discounts, loyalty programs. */
public final class OfflineErrorState {
    private final boolean firstOptionAvailable;
    private final boolean secondOptionAvailable;

    public OfflineErrorState(boolean firstOptionAvailable, boolean secondOptionAvailable) {
        this.firstOptionAvailable = firstOptionAvailable;
        this.secondOptionAvailable = secondOptionAvailable;
    }

    public boolean isFirstOptionAvailable() {
        return firstOptionAvailable;
    }

    public boolean isSecondOptionAvailable() {
        return secondOptionAvailable;
    }
}
