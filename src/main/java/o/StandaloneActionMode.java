/*
 * Holds a set of int keys in a SparseBooleanArray that is filled through the nested Builder. get,
 * size and keyAt read the array. equals and hashCode work from the keys: they walk them by index
 * when playSequentially.ICustomTabsCallback$Stub is below 24, and otherwise delegate to
 * SparseBooleanArray. The Builder takes additions only until build has been called.
 */
package o;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

public final class StandaloneActionMode {
    private final SparseBooleanArray array;

    private StandaloneActionMode(SparseBooleanArray array) {
        this.array = array;
    }

    public boolean get(int i) {
        return this.array.get(i);
    }

    public int size() {
        return this.array.size();
    }

    public int keyAt(int i) {
        // Passes i with the bounds 0 and size() to CollapsibleActionView.onNavigationEvent before
        // the array is read.
        CollapsibleActionView.onNavigationEvent(i, 0, size());
        return this.array.keyAt(i);
    }

    public boolean equals(@Nullable Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandaloneActionMode)) {
            return false;
        }
        StandaloneActionMode other = (StandaloneActionMode) obj;
        // Older platforms compare the keys one by one.
        if (playSequentially.ICustomTabsCallback$Stub < 24) {
            if (size() != other.size()) {
                return false;
            }
            // Compares keys only, not their stored values. The Builder only ever appends true, so
            // the keys decide equality, and SparseBooleanArray keeps keys sorted, which makes
            // index-by-index comparison line up.
            for (int i = 0; i < size(); i++) {
                if (keyAt(i) != other.keyAt(i)) {
                    return false;
                }
            }
            return true;
        }
        if (!this.array.equals(other.array)) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        if (playSequentially.ICustomTabsCallback$Stub < 24) {
            // The hash starts at the size and folds in each key in index order. Keys {3, 5} give
            // (2*31+3)*31+5 = 2020.
            int size = size();
            for (int i = 0; i < size(); i++) {
                size = (size * 31) + keyAt(i);
            }
            return size;
        }
        return this.array.hashCode();
    }

    public static final class Builder {
        /**
         * Set once by build; add and build check it so that no change follows building.
         */
        private boolean built;
        private final SparseBooleanArray keys = new SparseBooleanArray();

        public Builder add(int i) {
            CollapsibleActionView.ICustomTabsCallback(!this.built);
            // append stores true. Adding a key that is already present still leaves a single
            // entry, so duplicates do not change size().
            this.keys.append(i, true);
            return this;
        }

        public Builder add(int i, boolean condition) {
            if (condition) {
                return add(i);
            }
            return this;
        }

        public Builder addAll(int... values) {
            for (int i : values) {
                add(i);
            }
            return this;
        }

        public Builder addAll(StandaloneActionMode standaloneActionMode) {
            for (int i = 0; i < standaloneActionMode.size(); i++) {
                add(standaloneActionMode.keyAt(i));
            }
            return this;
        }

        /**
         * Passes !built to the same check that add uses, then sets built. Every later add or build
         * call therefore hands false to that check. The new instance keeps this builder's keys
         * array.
         */
        public StandaloneActionMode build() {
            CollapsibleActionView.ICustomTabsCallback(!this.built);
            this.built = true;
            return new StandaloneActionMode(this.keys);
        }
    }
}
