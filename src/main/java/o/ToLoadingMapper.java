/*
 * Stateless function that sends any FlowState to the shared Loading instance, applied by
 * showLoading once a code request subscribes; INSTANCE is created once, statically.
 */
package o;

final class ToLoadingMapper extends FunctionBase implements Function1 {
   public static final ToLoadingMapper INSTANCE;

   public final FlowState map(FlowState state) {
      Checks.checkParam(state, "");
      return FlowState.Loading.INSTANCE;
   }

   @Override
   public Object invoke(Object state) {
      return this.map((FlowState)state);
   }

   ToLoadingMapper() {
      super(1);
   }

   static {
      ToLoadingMapper instance = new ToLoadingMapper();
      INSTANCE = instance;
   }
}
