/*
 * Supplies a value on each invoke by asking the app component's network connection manager for a
 * request tied to the current session user, and throws if that call returns null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectProvider implements ValueProvider0 {
  private final AppComponent component;

  public ConnectProvider(AppComponent component) {
    Intrinsics.checkNotNullParameter(component, "");
    this.component = component;
  }

  @Override
  public Object invoke() {
    return connect();
  }

  public lambda$connect$0 connect() {
    lambda$connect$0 result = component.getNetworkComponent().getConnectionManager().MyBankServiceAccountRequest(Session.getCurrentUser());
    Intrinsics.checkNotNullExpressionValue(result, "");
    return result;
  }
}
