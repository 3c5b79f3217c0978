/*
 * Forwards the context, three fixed numbers and two values read from the request to its
 * superclass; onNavigationEvent ignores the bundle.
 */
package o;

import android.content.Context;
import android.os.Bundle;

final class ServiceRegistry extends onRetainCustomNonConfigurationInstance {

  ServiceRegistry(Context context, onStart.extraCallbackWithResult request) {
    super(context, 65536, 65537, 20121101, request.extraCallbackWithResult(), request.asBinder());
  }

  @Override
  protected void onNavigationEvent(Bundle bundle) {
  }
}
