/*
 * Holds two string values, and Preconditions.checkNotEmpty rejects either one if it is null or
 * empty.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

public final class AccountKey extends BaseKey {
    private final String secondValue;

    public AccountKey(String first, String second) {
        this.firstValue = Preconditions.checkNotEmpty(first);
        this.secondValue = Preconditions.checkNotEmpty(second);
    }
}
