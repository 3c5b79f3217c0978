package event;

/**
 * core.EventCall under the name that part of the generated event calls use.
 */
public interface EventCall extends core.EventCall {
}
