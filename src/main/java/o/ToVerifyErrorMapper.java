/*
 * Maps any state to a new VerifyCodeError with a null throwable, used when verification returns an
 * unhandled result without user communication, so the error has no cause.
 */
package o;

final class ToVerifyErrorMapper extends FunctionBase implements Function1 {
   public static final ToVerifyErrorMapper INSTANCE;

   public final FlowState map(FlowState state) {
      Checks.checkParam(state, "");
      return (FlowState)(new FlowState.VerifyCodeError((Throwable)null));
   }

   @Override
   public Object invoke(Object state) {
      return this.map((FlowState)state);
   }

   ToVerifyErrorMapper() {
      super(1);
   }

   static {
      ToVerifyErrorMapper instance = new ToVerifyErrorMapper();
      INSTANCE = instance;
   }
}
