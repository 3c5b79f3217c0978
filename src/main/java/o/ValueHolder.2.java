package o;

/**
 * Wraps one Endpoint in a field that cannot be reassigned after construction.
 */
final class ValueHolder {

    public final Endpoint value;

    public ValueHolder(Endpoint value) {
        this.value = value;
    }

}
