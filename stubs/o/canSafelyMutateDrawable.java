// Stands in for Gson's FieldNamingPolicy (com.google.gson.FieldNamingPolicy, an enum) under the release's name
// o.canSafelyMutateDrawable: holds the served policy, for o.DateFormatterFactory.
package o;

import com.google.gson.FieldNamingPolicy;

public final class canSafelyMutateDrawable {
    public static final canSafelyMutateDrawable IDENTITY = new canSafelyMutateDrawable(FieldNamingPolicy.IDENTITY);

    final FieldNamingPolicy policy;

    private canSafelyMutateDrawable(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
