/*
 * Stateless function applied when verification subscribes; it returns the same Loading instance as
 * ToLoadingMapper, so verify and request waits look alike.
 */
package o;

final class ToVerifyLoadingMapper extends FunctionBase implements Function1 {
   public static final ToVerifyLoadingMapper INSTANCE;

   public final FlowState map(FlowState state) {
      Checks.checkParam(state, "");
      return FlowState.Loading.INSTANCE;
   }

   @Override
   public Object invoke(Object state) {
      return this.map((FlowState)state);
   }

   ToVerifyLoadingMapper() {
      super(1);
   }

   static {
      ToVerifyLoadingMapper instance = new ToVerifyLoadingMapper();
      INSTANCE = instance;
   }
}
