/*
 * Stateless singleton set as the password field's end-icon click handler; it only records the
 * toggle flag with CredentialsAnalytics.
 */
package o;

final class ProgressVisibilityCallback extends LambdaBase implements OneArgFunction {
   public static final ProgressVisibilityCallback INSTANCE = new ProgressVisibilityCallback();

   ProgressVisibilityCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // The argument is cast and unboxed, so it must be a non-null Boolean.
      this.onEndIconClick((Boolean)value);
      return UnitValue.INSTANCE;
   }

   public final void onEndIconClick(boolean enabled) {
      CredentialsAnalytics.trackEndIconClick(enabled);
   }
}
