/*
 * Turns a subclass's value() into its toString text.
 */
package o;

public abstract class BaseValue {
    protected BaseValue() {
    }

    protected abstract Object value();

    @Override
    public String toString() {
        return value().toString();
    }
}
