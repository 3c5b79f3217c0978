/*
 * Maps each PhasedProcessor.Phase ordinal to a small case number, so code can switch on plain
 * ints: INIT_PHASE is 1, DONE is 2 and PROCESSING is 3. Any phase not listed keeps 0, the default
 * int array value.
 */
package common;

public final class PhasedProcessorSwitchMap {
   public static final int[] $SwitchMap$common$PhasedProcessor$Phase = new int[PhasedProcessor.Phase.values().length];

   static {
      $SwitchMap$common$PhasedProcessor$Phase[PhasedProcessor.Phase.INIT_PHASE.ordinal()] = 1;
      $SwitchMap$common$PhasedProcessor$Phase[PhasedProcessor.Phase.DONE.ordinal()] = 2;
      $SwitchMap$common$PhasedProcessor$Phase[PhasedProcessor.Phase.PROCESSING.ordinal()] = 3;
   }
}
