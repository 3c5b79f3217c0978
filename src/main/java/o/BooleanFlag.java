/*
 * Immutable boolean wrapper compared by value, with a shared FALSE instance.
 */
package o;

import androidx.annotation.Nullable;

public final class BooleanFlag {
    public static final BooleanFlag FALSE = new BooleanFlag(false);
    public final boolean value;
    
    public BooleanFlag(final boolean value) {
        this.value = value;
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        return this == o || (o != null && BooleanFlag.class == o.getClass() && this.value == ((BooleanFlag)o).value);
    }
    
    @Override
    public int hashCode() {
        // false hashes to 1 and true to 0, so equal flags always hash the same.
        return !this.value ? 1 : 0;
    }
}
