/*
 * Stores a string in the inherited onNavigationEvent field after Preconditions.checkNotEmpty
 * rejects null or empty input with IllegalArgumentException.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

public final class NonEmptyValue extends hasVisibleItems {
    public NonEmptyValue(String rootDomain) {
        this.onNavigationEvent = Preconditions.checkNotEmpty(rootDomain);
    }
}
