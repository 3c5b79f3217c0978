package o;

import android.content.ComponentCallbacks;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Resolves the GoogleApiClient from the Koin scope of the given component, using the
 * qualifier and parameters it was built with. The fragment passes the googleSignInApiClient name
 * and no parameters.
 */
public final class RegistrationFragment$googleApiClient$1 extends LambdaBase implements NoArgFunction {
    final ComponentCallbacks componentCallbacks;
    final DependencyQualifier qualifier;
    final NoArgFunction parameters;

    public RegistrationFragment$googleApiClient$1(ComponentCallbacks componentCallbacks, DependencyQualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.componentCallbacks;
        DependencyQualifier qualifier = this.qualifier;
        NoArgFunction parameters = this.parameters;
        return addAllFrames.extraCallback(callbacks).resolve(KotlinClasses.of(GoogleApiClient.class), qualifier, parameters);
    }
}
