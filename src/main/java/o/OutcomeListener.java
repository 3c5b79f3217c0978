/*
 * A callback that receives one outcome: success, failure or cancel.
 */
package o;

public interface OutcomeListener {

    public enum Outcome {
        SUCCESS,
        FAILURE,
        CANCEL
    }

    void onOutcome(Outcome outcome);
}
