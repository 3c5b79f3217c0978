/*
 * Function type from a String to a PartyKeyCall, adding no members of its own.
 */
package o;

public interface KeyCallProvider extends UnaryFunction<String, PartyKeyCall> {
}
