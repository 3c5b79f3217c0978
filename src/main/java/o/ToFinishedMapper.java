/*
 * Stateless function that sends any FlowState to Finished when verification reports
 * TOO_MANY_ATTEMPTS; the static block creates its one shared INSTANCE.
 */
package o;

final class ToFinishedMapper extends FunctionBase implements Function1 {
   public static final ToFinishedMapper INSTANCE;

   public final FlowState map(FlowState state) {
      Checks.checkParam(state, "");
      return FlowState.Finished.INSTANCE;
   }

   @Override
   public Object invoke(Object state) {
      return this.map((FlowState)state);
   }

   ToFinishedMapper() {
      super(1);
   }

   static {
      ToFinishedMapper instance = new ToFinishedMapper();
      INSTANCE = instance;
   }
}
