/*
 * Stateless function that sends any FlowState to Idle after a successful code request without user
 * communication; one shared INSTANCE serves every call.
 */
package o;

final class ToIdleMapper extends FunctionBase implements Function1 {
   public static final ToIdleMapper INSTANCE;

   public final FlowState map(FlowState state) {
      Checks.checkParam(state, "");
      return FlowState.Idle.INSTANCE;
   }

   @Override
   public Object invoke(Object state) {
      return this.map((FlowState)state);
   }

   ToIdleMapper() {
      super(1);
   }

   static {
      ToIdleMapper instance = new ToIdleMapper();
      INSTANCE = instance;
   }
}
