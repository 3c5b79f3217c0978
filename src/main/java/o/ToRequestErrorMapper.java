/*
 * Maps any state to a new RequestCodeError with a null throwable, used when a code request returns
 * neither success nor user communication, so the error has no cause.
 */
package o;

final class ToRequestErrorMapper extends FunctionBase implements Function1 {
   public static final ToRequestErrorMapper INSTANCE;

   public final FlowState map(FlowState state) {
      Checks.checkParam(state, "");
      return (FlowState)(new FlowState.RequestCodeError((Throwable)null));
   }

   @Override
   public Object invoke(Object state) {
      return this.map((FlowState)state);
   }

   ToRequestErrorMapper() {
      super(1);
   }

   static {
      ToRequestErrorMapper instance = new ToRequestErrorMapper();
      INSTANCE = instance;
   }
}
