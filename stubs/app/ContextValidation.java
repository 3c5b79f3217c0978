// Thin class over Kotlin's parameter null check (kotlin.jvm.internal.Intrinsics.checkNotNullParameter, served:
// kotlin-stdlib 2.1.21) under the release's name app.ContextValidation: validate hands on to it, for
// app.BackgroundTaskManager (the Facebook SDK's MetadataIndexer).
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ContextValidation {
    private ContextValidation() {
    }

    /** checkNotNullParameter */
    public static void validate(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
