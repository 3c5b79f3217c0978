/*
 * Declares a configurable rate calculator with a target and reset.
 */
package o;

public interface RateController {
    void configure(RateSettings.Values values);

    long getTarget();

    void setTarget(long target);

    float computeRate(long first, long second);

    void reset();
}
