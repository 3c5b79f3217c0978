/*
 * Holds an optional value on top of Base, with a change hook and two accessors that treat an unset
 * value as a missing configuration.
 */
package app;

public abstract class StateHolder<T, Q> extends Base<T>
{
    private Q value;
    
    public final Q getValue() {
        return this.value;
    }
    
    public final void setValue(final Q value) {
        // Setting a value that Checks.equal reports as equal to the current one leaves it
        // unchanged and does not fire onValueChanged, which subclasses override to react to real
        // changes.
        if (!Checks.equal(value, this.value)) {
            this.value = value;
            this.onValueChanged();
        }
    }
    
    protected void onValueChanged() {
    }
    
    /**
     * Returns a success wrapping the value, or a failure carrying an IllegalStateException with
     * the message "No configuration" when the value is null; a missing value is returned as a
     * failure rather than thrown.
     */
    protected final Result<Q> getResult() {
        final Q value = this.value;
        Result result;
        if (value == null) {
            result = null;
        }
        else {
            result = Result.success(value);
        }
        if (result == null) {
            result = Result.failure(new IllegalStateException("No configuration"));
            Checks.checkNotNullValue(result, "");
        }
        return result;
    }
    
    /**
     * Runs the action with the current value; when the value is null the action is not run and an
     * IllegalStateException is thrown instead.
     */
    protected final void withValue(final Action<? super Q, UnitValue> action) {
        Checks.checkNotNull(action, "");
        final Q value = this.value;
        UnitValue unit;
        if (value == null) {
            unit = null;
        }
        else {
            action.invoke(value);
            unit = UnitValue.INSTANCE;
        }
        if (unit == null) {
            throw new IllegalStateException(new IllegalStateException("No configuration").toString());
        }
    }
}
