// Thin class: Kotlin's LazyThreadSafetyMode (an enum: the same constants, converted by name) under the release's
// name o.InitializationMode, for o.ValueSources.
package o;

import kotlin.LazyThreadSafetyMode;

public enum InitializationMode {
    SYNCHRONIZED, PUBLICATION, NONE;

    LazyThreadSafetyMode toServed() {
        return LazyThreadSafetyMode.valueOf(name());
    }
}
