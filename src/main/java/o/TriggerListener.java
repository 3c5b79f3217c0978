package o;

/**
 * Listener for triggers.
 */
public interface TriggerListener {
  /**
   * Called with a trigger.
   *
   * @param trigger The trigger data container.
   */
  void onTrigger(Trigger trigger);
}
