/*
 * Stateless function that sends any FlowState to Initial when verification returns CODE_MISMATCH;
 * it checks the incoming state but never inspects it.
 */
package o;

final class ToInitialMapper extends FunctionBase implements Function1 {
   public static final ToInitialMapper INSTANCE;

   public final FlowState map(FlowState state) {
      Checks.checkParam(state, "");
      return FlowState.Initial.INSTANCE;
   }

   @Override
   public Object invoke(Object state) {
      return this.map((FlowState)state);
   }

   ToInitialMapper() {
      super(1);
   }

   static {
      ToInitialMapper instance = new ToInitialMapper();
      INSTANCE = instance;
   }
}
