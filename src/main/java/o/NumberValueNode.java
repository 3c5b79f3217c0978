/*
 * Keeps a Double value on a value node that also carries another node, passed to the superclass.
 * Ordering uses the value alone, while equality and hash combine the value with the inherited
 * onMessageChannelReady field. Attaching a different node through extraCallbackWithResult returns
 * a new instance with the same value and leaves this one unchanged.
 */
package o;

public class NumberValueNode extends setSupportImageTintMode {
    private final Double ICustomTabsCallback;

    @Override // o.setSupportImageTintMode
    protected int extraCallbackWithResult(setSupportImageTintMode other) {
        // The cast needs other to be a NumberValueNode; any other subclass throws
        // ClassCastException here.
        return onMessageChannelReady((NumberValueNode) other);
    }

    @Override // o.setSupportImageTintMode
    public setSupportImageTintList ICustomTabsCallback(setSupportImageTintList node) {
        return extraCallbackWithResult(node);
    }

    public NumberValueNode(Double value, setSupportImageTintList node) {
        super(node);
        this.ICustomTabsCallback = value;
    }

    @Override // o.setSupportImageTintMode
    public Object onMessageChannelReady() {
        return this.ICustomTabsCallback;
    }

    @Override // o.setSupportImageTintMode
    public String onMessageChannelReady(setSupportImageTintList.extraCallback type) {
        // Text form is the prefix from extraCallback(type), then "number:", then the double as
        // formatted by createBorderlessButtonColorStateList.ICustomTabsCallback.
        return extraCallback(type) + "number:" + createBorderlessButtonColorStateList.ICustomTabsCallback(this.ICustomTabsCallback.doubleValue());
    }

    /**
     * Returns a new node instead of changing this one, so existing holders of this instance keep
     * the old node.
     */
    public NumberValueNode extraCallbackWithResult(setSupportImageTintList node) {
        createBorderlessButtonColorStateList.onMessageChannelReady(applyImageLevel.onNavigationEvent(node));
        return new NumberValueNode(this.ICustomTabsCallback, node);
    }

    @Override // o.setSupportImageTintMode
    protected setSupportImageTintMode.extraCallbackWithResult onNavigationEvent() {
        return setSupportImageTintMode.extraCallbackWithResult.Number;
    }

    // Orders number nodes by their value.
    protected int onMessageChannelReady(NumberValueNode other) {
        // Double.compareTo gives, for example, a negative result for 1.5 against 2.0; it puts -0.0
        // before 0.0 and NaN after every other value, matching Double.equals.
        return this.ICustomTabsCallback.compareTo(other.ICustomTabsCallback);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NumberValueNode)) {
            return false;
        }
        NumberValueNode numberValueNode = (NumberValueNode) obj;
        // Two nodes with the same value but different carried nodes are not equal.
        return this.ICustomTabsCallback.equals(numberValueNode.ICustomTabsCallback) && this.onMessageChannelReady.equals(numberValueNode.onMessageChannelReady);
    }

    @Override
    public int hashCode() {
        // Summing the two hashes keeps hashCode consistent with equals.
        return this.ICustomTabsCallback.hashCode() + this.onMessageChannelReady.hashCode();
    }
}
