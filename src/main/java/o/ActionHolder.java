/*
 * Immutable holder for up to two items and up to two actions. Every field is final and may be
 * null, so readers must null-check each one before use.
 */
package o;

import androidx.annotation.Nullable;

public class ActionHolder {

    @Nullable
    public final ActionItem primary;

    @Nullable
    public final ActionItem secondary;

    @Nullable
    public final Action primaryAction;

    @Nullable
    public final Action secondaryAction;


    /**
     * Stores the arguments as given, with no validation. Any mix of nulls is accepted.
     */
    public ActionHolder(@Nullable ActionItem primary,
                        @Nullable ActionItem secondary,
                        @Nullable Action primaryAction,
                        @Nullable Action secondaryAction) {
        this.primary = primary;
        this.secondary = secondary;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
