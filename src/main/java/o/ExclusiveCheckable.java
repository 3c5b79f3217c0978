/*
 * Holds an optional checkable, a selected flag and an optional name, built through the nested
 * Builder. The build method copies the builder's current values into final fields, so later
 * builder changes don't affect an instance already built.
 */
package o;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public class ExclusiveCheckable {
    @Nullable
    private final Checkable checkable;
    private final boolean selected;
    @Nullable
    private final String name;

    @RecentlyNullable
    public Checkable getCheckable() {
        return this.checkable;
    }

    public boolean isSelected() {
        return this.selected;
    }

    @RecentlyNullable
    public final String getName() {
        return this.name;
    }

    /**
     * The action flags argument is not read; build passes null.
     */
    ExclusiveCheckable(Builder builder, ActionFlags actionFlags) {
        this.selected = builder.selected;
        this.name = builder.name;
        this.checkable = builder.checkable;
    }

    public static final class Builder {
        @Nullable
        private Checkable checkable;
        /**
         * Selected defaults to false, and checkable and name stay null unless set.
         */
        private boolean selected;
        @Nullable
        private String name;

        @RecentlyNonNull
        public ExclusiveCheckable build() {
            return new ExclusiveCheckable(this, null);
        }

        @RecentlyNonNull
        public Builder setSelected(boolean isSelected) {
            this.selected = isSelected;
            // Returns the builder itself so calls can be chained into build.
            return this;
        }
    }
}
