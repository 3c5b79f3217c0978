/*
 * Keeps a map as a deferred value on a value node that also carries another node, passed up to the
 * superclass. Deferred values all compare equal to one another, while equality and hash combine
 * the map with the inherited onMessageChannelReady field. Attaching a different node goes through
 * extraCallback, which builds a new instance holding the same map reference and leaves this one
 * unchanged.
 */
package o;

import java.util.Map;

public class DeferredValueNode extends setSupportImageTintMode {
    private Map<Object, Object> extraCallbackWithResult_4;

    @Override // o.setSupportImageTintMode
    protected int extraCallbackWithResult(setSupportImageTintMode other) {
        // The cast needs other to be a DeferredValueNode; any other subclass throws
        // ClassCastException here.
        return ICustomTabsCallback((DeferredValueNode) other);
    }

    @Override // o.setSupportImageTintMode
    public setSupportImageTintList ICustomTabsCallback(setSupportImageTintList node) {
        return extraCallback(node);
    }

    public DeferredValueNode(Map<Object, Object> map, setSupportImageTintList node) {
        super(node);
        this.extraCallbackWithResult_4 = map;
    }

    @Override // o.setSupportImageTintMode
    public Object onMessageChannelReady() {
        return this.extraCallbackWithResult_4;
    }

    @Override // o.setSupportImageTintMode
    public String onMessageChannelReady(setSupportImageTintList.extraCallback type) {
        // Text form is the prefix built by extraCallback(type), then "deferredValue:", then the
        // map's own toString.
        return extraCallback(type) + "deferredValue:" + this.extraCallbackWithResult_4;
    }

    /**
     * Returns a new node instead of changing this one, so existing holders of this instance keep
     * the old node.
     */
    public DeferredValueNode extraCallback(setSupportImageTintList node) {
        createBorderlessButtonColorStateList.onMessageChannelReady(applyImageLevel.onNavigationEvent(node));
        return new DeferredValueNode(this.extraCallbackWithResult_4, node);
    }

    @Override // o.setSupportImageTintMode
    protected setSupportImageTintMode.extraCallbackWithResult onNavigationEvent() {
        return setSupportImageTintMode.extraCallbackWithResult.DeferredValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DeferredValueNode)) {
            return false;
        }
        DeferredValueNode deferredValueNode = (DeferredValueNode) obj;
        // Both parts must match: two nodes with equal maps but different carried nodes are not
        // equal.
        return this.extraCallbackWithResult_4.equals(deferredValueNode.extraCallbackWithResult_4) && this.onMessageChannelReady.equals(deferredValueNode.onMessageChannelReady);
    }

    @Override
    public int hashCode() {
        // Summing the two hashes keeps hashCode consistent with equals, since equal nodes have
        // equal maps and equal carried nodes.
        return this.extraCallbackWithResult_4.hashCode() + this.onMessageChannelReady.hashCode();
    }

    // Deferred values are all ordered equal.
    protected int ICustomTabsCallback(DeferredValueNode other) {
        return 0;
    }
}
