package o;

public abstract class MarginBase extends AbstractElement implements ElementContract {
    // Subclasses can only be created through the marker constructor.
    private MarginBase() {
    }

    /**
     * The marker argument is ignored; it only selects this public overload.
     */
    public MarginBase(ConstructorMarker marker) {
        this();
    }
}
