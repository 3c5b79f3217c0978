// Stands in for Kotlin's KVisibility (kotlin.reflect.KVisibility, an enum that no class can extend) under the
// release's name o.MemberVisibility: holds one.
package o;

import kotlin.reflect.KVisibility;

public final class MemberVisibility {
    public final KVisibility visibility;

    public MemberVisibility(KVisibility visibility) {
        this.visibility = visibility;
    }
}
