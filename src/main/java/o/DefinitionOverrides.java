/*
 * Reports a definition whose primary type is already registered: checkForOverride always throws
 * DefinitionOverrideException and never returns.
 */
package o;

import org.koin.core.error.DefinitionOverrideException;

public final class DefinitionOverrides {
    public static final void checkForOverride(Definition<?> definition, String flavour) throws DefinitionOverrideException {
        Intrinsics.checkNotNullParameter(definition, "");
        Intrinsics.checkNotNullParameter(flavour, "");
        throw new DefinitionOverrideException("Already existing definition for " + definition.getPrimaryType() + " at " + flavour);
    }
}
