/*
 * Deferred lookup of the GoogleApiClient for LoginFragment's lazy property. It keeps the
 * component, the Koin qualifier and the parameter supplier given at construction, and resolves the
 * client only when invoked.
 */
package o;

import android.content.ComponentCallbacks;

import com.google.android.gms.common.api.GoogleApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoginFragment$googleClient$2 extends Lambda implements Function0 {
    final ComponentCallbacks $callbacks;
    final Function0 $position;
    final org.koin.core.qualifier.Qualifier $set;

    public LoginFragment$googleClient$2(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.$callbacks = componentCallbacks;
        this.$set = qualifier;
        this.$position = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.$set;
        Function0 parameters = this.$position;
        // Resolution calls addAllFrames.extraCallback on the stored component, then asks
        // onMessageChannelReady for the GoogleApiClient class with the stored qualifier and
        // parameters.
        return addAllFrames.extraCallback(componentCallbacks).onMessageChannelReady(Reflection.getOrCreateKotlinClass(GoogleApiClient.class), qualifier, parameters);
    }
}
