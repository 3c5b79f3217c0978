/*
 * Singleton tree node that stands for "no data": it has no children, value or hash. Reads return
 * either this node or empty results. Writes that add a non-empty child hand off to a fresh
 * ChildrenNode, so the singleton itself never changes.
 */
package o;

import java.util.Collections;
import java.util.Iterator;

public class EmptyNode extends ChildrenNode {
    /**
     * Shared sole instance. The private constructor keeps it the only EmptyNode.
     */
    private static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
    }

    public static EmptyNode getInstance() {
        return INSTANCE;
    }

    @Override // o.ChildrenNode
    public TreeNode withAttached(TreeNode treeNode) {
        // Delegates to attach, which ignores the argument, so an empty node stays the singleton
        // whatever is attached.
        return attach(treeNode);
    }

    @Override // o.ChildrenNode
    public int compareTo(Object obj) {
        return compareNode((TreeNode) obj);
    }

    @Override // o.ChildrenNode
    public TreeNode updateChild(Path path, TreeNode treeNode) {
        // An empty child leaves this node empty
        if (treeNode.isEmpty()) {
            return this;
        }
        // A path that reports itself ignorable leaves the node unchanged, just like an empty child
        // does.
        if (path.isIgnorable()) {
            return this;
        }
        // Storing real content needs a node that can hold children, so the update moves to a new
        // ChildrenNode.
        return new ChildrenNode().updateChild(path, treeNode);
    }

    @Override // o.ChildrenNode
    public TreeNode updateAt(Request request, TreeNode treeNode) {
        // An empty request addresses this node itself, so the given node simply replaces it.
        if (request.isEmpty()) {
            return treeNode;
        }
        Path first = request.getFirst();
        // getChild returns this node, so the recursion builds the new subtree from empty nodes at
        // every level, from the bottom up. updateChild then wraps the result at the first path
        // step.
        return updateChild(first, getChild(first).updateAt(request.getRest(), treeNode));
    }

    @Override // o.ChildrenNode, o.TreeNode
    public Object exportValue(boolean z) {
        return null;
    }

    @Override // o.ChildrenNode, o.TreeNode
    public Path getSiblingKey(Path path) {
        return null;
    }

    @Override // o.ChildrenNode, o.TreeNode
    public boolean isLeaf() {
        return false;
    }

    @Override // o.ChildrenNode, o.TreeNode
    public TreeNode getAttachedNode() {
        return this;
    }

    @Override // o.ChildrenNode, o.TreeNode
    public String getHash() {
        return "";
    }

    @Override // o.ChildrenNode, o.TreeNode
    public boolean hasChild(Path path) {
        return false;
    }

    @Override // o.ChildrenNode, o.TreeNode
    public Object getValue() {
        return null;
    }

    @Override // o.ChildrenNode, o.TreeNode
    public TreeNode getChild(Path path) {
        // Returning this instead of null means chained lookups under an empty node always yield
        // the empty node.
        return this;
    }

    @Override // o.ChildrenNode, o.TreeNode
    public boolean isEmpty() {
        return true;
    }

    @Override // o.ChildrenNode, java.lang.Iterable
    public Iterator<Item> iterator() {
        return Collections.<Item>emptyList().iterator();
    }

    @Override // o.ChildrenNode
    public Iterator<Item> reverseIterator() {
        return Collections.<Item>emptyList().iterator();
    }

    // An empty node sorts before any non-empty node
    @Override // o.ChildrenNode
    public int compareNode(TreeNode treeNode) {
        return treeNode.isEmpty() ? 0 : -1;
    }

    @Override // o.ChildrenNode
    public int getChildCount() {
        return 0;
    }

    public EmptyNode attach(TreeNode treeNode) {
        return this;
    }

    @Override // o.ChildrenNode
    public String describe(TreeNode.Visitor visitor) {
        return "";
    }

    public String toString() {
        return "<Empty Node>";
    }

    @Override // o.ChildrenNode
    public TreeNode getDescendant(Request request) {
        return this;
    }

    public boolean equals(Object obj) {
        if (obj instanceof EmptyNode) {
            return true;
        }
        // A node that is not an EmptyNode still counts as equal if it is an empty TreeNode and its
        // attached node equals this node's attached node, which is this node itself.
        if (!(obj instanceof TreeNode) || !((TreeNode) obj).isEmpty() || !getAttachedNode().equals(((TreeNode) obj).getAttachedNode())) {
            return false;
        }
        return true;
    }

    /**
     * Every EmptyNode is equal to every other, so all of them share the constant hash 0.
     */
    public int hashCode() {
        return 0;
    }
}
