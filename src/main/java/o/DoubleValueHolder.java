/*
 * Holds a Double value, built with three null superclass arguments.
 */
package o;

public final class DoubleValueHolder extends ValueHolder<Double> {

    protected DoubleValueHolder() {
        super(null, null, null);
    }
}
