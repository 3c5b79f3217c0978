/*
 * Looks up a GoogleApiClient from the dependency scope of the given ComponentCallbacks each time
 * it is invoked. RegistrationCredentialsFragment passes the googleSignInApiClient named qualifier
 * and wraps this in a synchronized lazy, so the lookup runs once.
 */
package o;

import android.content.ComponentCallbacks;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleApiClientInitializer extends LambdaBase implements NoArgFunction {
   final ComponentCallbacks callbacks;
   final DependencyQualifier set;
   final NoArgFunction position;

   public GoogleApiClientInitializer(ComponentCallbacks callbacks, DependencyQualifier set, NoArgFunction position) {
      super(0);
      this.callbacks = callbacks;
      this.set = set;
      this.position = position;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      DependencyQualifier set = this.set;
      NoArgFunction position = this.position;
      // The qualifier chooses which client binding is returned; position is passed as given.
      return ComponentScopes.of(callbacks).get(ClassReferences.of(GoogleApiClient.class), set, position);
   }
}
