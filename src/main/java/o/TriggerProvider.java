/*
 * Single-method interface for types that can supply a Trigger.
 */
package o;

public interface TriggerProvider {
    Trigger getTrigger();
}
