/*
 * Immutable value holding one edit-mode flag, with equality, hash and string form derived from
 * that flag alone.
 */
package o;

public final class FlyerEditEvent {
    private final boolean isInEditMode;

    public FlyerEditEvent(final boolean isInEditMode) {
        this.isInEditMode = isInEditMode;
    }

    public final boolean isInEditMode() {
        return this.isInEditMode;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof FlyerEditEvent && this.isInEditMode == ((FlyerEditEvent)o).isInEditMode);
    }

    @Override
    public int hashCode() {
        final boolean isInEditMode = this.isInEditMode;
        // Hash is 1 for true and 0 for false, so equal events hash equally.
        int hash = (isInEditMode ? 1 : 0);
        if (isInEditMode) {
            hash = 1;
        }
        return hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FlyerEditEvent(isInEditMode=");
        sb.append(this.isInEditMode);
        sb.append(")");
        return sb.toString();
    }
}
