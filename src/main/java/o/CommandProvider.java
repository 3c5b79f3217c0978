/*
 * Exposes the enrolled multi-factor list by reading it straight from the wrapped FactorHolder on
 * every call, so no copy of the list is kept here.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class CommandProvider extends MultiFactorAccess {
    private final FactorHolder commandSource;

    public CommandProvider(final FactorHolder commandSource) {
        Preconditions.checkNotNull(commandSource);
        this.commandSource = commandSource;
    }

    @Override
    public final List<MultiFactorInfo> getEnrolledFactors() {
        return this.commandSource.getFactors();
    }
}
