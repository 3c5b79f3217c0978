/*
 * Base for leaf nodes: each holds one value plus a priority node, where an empty priority means
 * none is set. Child lookups and writes only understand the priority key, so any other key reads
 * as the empty node. Writing a non-empty child under another key rebuilds the result from the
 * empty node and carries this priority over. Ordering puts empty nodes first, leaves next and
 * children nodes last; leaves compare longs and doubles numerically, otherwise first by index type
 * and then by the subclass's same-type comparison.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public abstract class AbstractNode<T extends AbstractNode> implements Node {
    /**
     * Cached hash; stays null until the first getHash call fills it.
     */
    private String hash;
    protected final Node node;

    @Override
    public int compareTo(Object o) {
        return compareToNode((Node) o);
    }

    AbstractNode(Node node) {
        this.node = node;
    }

    @Override
    public Node getPriority() {
        return this.node;
    }

    @Override
    public Node getChild(Path path) {
        if (path.isEmpty()) {
            return this;
        }
        // Only the front key is checked, so a deeper path under the priority key still returns the
        // priority itself.
        if (path.getFront().isPriorityKey()) {
            return this.node;
        }
        return EmptyNode.empty();
    }

    @Override
    public Node updateChild(Path path, Node newChild) {
        ChildKey front = path.getFront();
        if (front == null) {
            return newChild;
        }
        // An empty child under a normal key changes nothing, since a leaf has no children to
        // remove; an empty child under the priority key still goes through, so the priority can be
        // cleared.
        if (!newChild.isEmpty() || front.isPriorityKey()) {
            // The priority key must be the last path segment, because a priority has no children
            // of its own.
            Utilities.hardAssert(!path.getFront().isPriorityKey() || path.size() == 1);
            // The rest of the path is built up starting from an empty node, so a multi-segment
            // path becomes nested nodes under the front key.
            return updateImmediateChild(front, EmptyNode.empty().updateChild(path.popFront(), newChild));
        }
        return this;
    }

    @Override
    public Node getImmediateChild(ChildKey childKey) {
        if (childKey.isPriorityKey()) {
            return this.node;
        }
        return EmptyNode.empty();
    }

    @Override
    public Object exportValue(boolean z) {
        // With a priority set, the value is wrapped together with it.
        if (z && !this.node.isEmpty()) {
            HashMap hashMap = new HashMap();
            hashMap.put(".value", getValue());
            hashMap.put(".priority", this.node.getValue());
            return hashMap;
        }
        return getValue();
    }

    @Override
    public Node updateImmediateChild(ChildKey childKey, Node newChildNode) {
        if (childKey.isPriorityKey()) {
            return updatePriority(newChildNode);
        }
        if (newChildNode.isEmpty()) {
            return this;
        }
        // Adding a real child rebuilds the result from the empty node and then reapplies this
        // node's priority, so the priority survives.
        return EmptyNode.empty().updateImmediateChild(childKey, newChildNode).updatePriority(this.node);
    }

    @Override
    public String getHash() {
        if (this.hash == null) {
            // The cache always uses the V1 representation, whatever version callers pass
            // elsewhere.
            this.hash = Utilities.hashString(getHashRepresentation(Node.HashVersion.V1));
        }
        return this.hash;
    }

    protected String hashForVersion(Node.HashVersion version) {
        switch (version) {
            case V1:
            case V2:
                // A missing priority adds nothing to the representation; otherwise it is wrapped
                // as "priority:" plus the priority's own representation plus ":".
                if (this.node.isEmpty()) {
                    return "";
                }
                return "priority:" + this.node.getHashRepresentation(version) + ":";
            default:
                throw new IllegalArgumentException("Unknown hash version: " + version);
        }
    }

    @Override
    public Iterator<ChildEntry> iterator() {
        return Collections.<ChildEntry>emptyList().iterator();
    }

    @Override
    public Iterator<ChildEntry> reverseIterator() {
        return Collections.<ChildEntry>emptyList().iterator();
    }

    /**
     * Constant order sets the sort order between leaf types: DeferredValue before Boolean before
     * Number before String, applied through the enum compareTo in compareToAbstract.
     */
    protected enum IndexType {
        DeferredValue,
        Boolean,
        Number,
        String
    }

    private static int compareNumbers(LongNode longNode, DoubleNode doubleNode) {
        // Compares numerically by widening the long to a double, so a LongNode holding 3 against a
        // DoubleNode holding 2.5 compares 3.0 with 2.5 and returns 1.
        return Double.valueOf(((Long) longNode.getValue()).longValue()).compareTo((Double) doubleNode.getValue());
    }

    public int compareToNode(Node other) {
        if (other.isEmpty()) {
            return 1;
        }
        if (other instanceof ChildrenNode) {
            return -1;
        }
        Utilities.hardAssertWithMessage(other.isLeafNode(), "Node is not leaf node!");
        if ((this instanceof LongNode) && (other instanceof DoubleNode)) {
            return compareNumbers((LongNode) this, (DoubleNode) other);
        }
        if ((this instanceof DoubleNode) && (other instanceof LongNode)) {
            // Arguments are swapped to reuse compareNumbers, so the sign is flipped back.
            return compareNumbers((LongNode) other, (DoubleNode) this) * (-1);
        }
        return compareToAbstract((AbstractNode) other);
    }

    protected abstract int compareToSameType(T t);

    protected abstract IndexType getIndexType();

    @Override
    public boolean isEmpty() {
        return false;
    }

    protected int compareToAbstract(AbstractNode<?> abstractNode) {
        IndexType indexType = getIndexType();
        IndexType indexType2 = abstractNode.getIndexType();
        if (indexType.equals(indexType2)) {
            // Equal index types are taken to mean the other node is the same subclass, which the
            // unchecked cast relies on.
            return compareToSameType((T) abstractNode);
        }
        return indexType.compareTo(indexType2);
    }

    public String toString() {
        String obj = exportValue(true).toString();
        // Longer text is cut to its first 100 characters and "..." is appended.
        if (obj.length() > 100) {
            return obj.substring(0, 100) + "...";
        }
        return obj;
    }

    @Override
    public ChildKey getPreviousChildKey(ChildKey childKey) {
        return null;
    }

    @Override
    public boolean isLeafNode() {
        return true;
    }

    @Override
    public boolean hasChild(ChildKey childKey) {
        return false;
    }

    @Override
    public int getChildCount() {
        return 0;
    }
}
