/*
 * Supplies the GoogleApiClient for VasLoginFragment's client Lazy by looking the class up in the
 * dependency scope of the stored ComponentCallbacks, with the stored qualifier and parameters.
 * VasLoginFragment builds it with the googleSignInApiClient named qualifier and null parameters,
 * so the lookup targets that named registration.
 */
package o;

import android.content.ComponentCallbacks;

import com.google.android.gms.common.api.GoogleApiClient;

public final class VasLoginFragment$ClientProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final DependencyQualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        DependencyQualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return ComponentScopes.scopeOf(callbacks)
                .get(Reflection.getOrCreateKotlinClass(GoogleApiClient.class), qualifier, parameters);
    }

    public VasLoginFragment$ClientProvider(ComponentCallbacks callbacks, DependencyQualifier qualifier,
            Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
