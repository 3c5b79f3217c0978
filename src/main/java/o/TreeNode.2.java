/*
 * Holds a tree of values keyed by path. A TreeNode is a light view made of a key, a parent view
 * and a TreeNodeData, and only TreeNodeData holds the value and the children map. resolve walks a
 * path and builds views, giving missing children new detached data. Nothing is attached until
 * setValue calls propagate, which inserts or removes the node in each ancestor's map. Traversals
 * create fresh views for each child.
 */
package o;

import java.util.Map;

public class TreeNode<T> {
    private PathKey key;
    private TreeNode<T> parent;
    private TreeNodeData<T> node;

    public TreeNode(PathKey key, TreeNode<T> parent, TreeNodeData<T> node) {
        this.key = key;
        this.parent = parent;
        this.node = node;
    }

    public TreeNode() {
        this((PathKey) null, (TreeNode) null, new TreeNodeData());
    }

    public TreeNode<T> resolve(KeyPath relativePath) {
        TreeNode current = this;

        // The loop ends when getFront returns null; a missing child gets empty data that no parent
        // map holds, so resolving alone never changes the tree.
        for (PathKey next = relativePath.getFront(); next != null; next = relativePath.getFront()) {
            TreeNodeData childNode = current.node.children.containsKey(next)
                    ? (TreeNodeData) current.node.children.get(next) : new TreeNodeData();
            current = new TreeNode(next, current, childNode);
            relativePath = relativePath.popFront();
        }

        return current;
    }

    public T getValue() {
        return this.node.value;
    }

    public void setValue(T value) {
        // Example: on an empty root, resolve(a/b).setValue(x) makes b non-empty, so a's map gains
        // b; a is then non-empty, so the root gains a. Setting null on a childless b removes b and
        // then a.
        this.node.value = value;
        this.propagate();
    }

    public KeyPath getPath() {
        KeyPath path;
        if (this.parent != null) {
            // A node with a parent must have a key; the path is rebuilt from the root on every
            // call.
            Checks.hardAssert(this.key != null);
            path = this.parent.getPath();
            return path.child(this.key);
        } else {
            return this.key != null ? new KeyPath(new PathKey[]{this.key}) : KeyPath.empty();
        }
    }

    public boolean hasChildren() {
        return !this.node.children.isEmpty();
    }

    public boolean isEmpty() {
        return this.node.value == null && this.node.children.isEmpty();
    }

    public void visit(NodeVisitor<T> visitor) {
        this.visitNode(visitor, false, false);
    }

    public void visitNode(final NodeVisitor<T> visitor, final boolean includeNode, final boolean postOrder) {
        // With includeNode false only the starting node is skipped; every descendant is visited,
        // before its own children unless postOrder is true.
        if (includeNode && !postOrder) {
            visitor.visit(this);
        }

        this.forEachChild(new NodeVisitor<T>() {
            public void visit(TreeNode<T> treeNode) {
                treeNode.visitNode(visitor, true, postOrder);
            }
        });
        if (includeNode && postOrder) {
            visitor.visit(this);
        }

    }

    public boolean findAncestor(NodeFilter<T> filter) {
        return this.findAncestor(filter, false);
    }

    public boolean findAncestor(NodeFilter<T> filter, boolean includeSelf) {
        for (TreeNode<T> next = includeSelf ? this : this.parent; next != null; next = next.parent) {
            if (filter.matches(next)) {
                return true;
            }
        }

        return false;
    }

    public void forEachChild(NodeVisitor<T> visitor) {
        // Copying the entries to an array first lets a visitor change this children map without
        // disturbing the loop.
        Object[] entries = this.node.children.entrySet().toArray();
        for (int i = 0; i < entries.length; ++i) {
            Map.Entry entry = (Map.Entry) entries[i];
            visitor.visit(new TreeNode((PathKey) entry.getKey(), this, (TreeNodeData) entry.getValue()));
        }
    }

    private void propagate() {
        if (this.parent != null) {
            this.parent.updateChild(this.key, this);
        }

    }

    private void updateChild(PathKey key, TreeNode<T> child) {
        boolean childEmpty = child.isEmpty();
        boolean childExists = this.node.children.containsKey(key);
        // Only a change in membership moves upward; an existing non-empty child needs nothing,
        // since the map already holds the same data object the child updated.
        if (childEmpty && childExists) {
            this.node.children.remove(key);
            this.propagate();
        } else if (!childEmpty && !childExists) {
            this.node.children.put(key, child.node);
            this.propagate();
        }
    }

    public String toString() {
        return this.dump("");
    }

    String dump(String prefix) {
        return prefix + (this.key == null ? "<anon>" : this.key.asString()) + "\n" + this.node.toIndentedString(prefix + "\t");
    }

    public interface NodeVisitor<T> {
        void visit(TreeNode<T> treeNode);
    }

    public interface NodeFilter<T> {
        boolean matches(TreeNode<T> treeNode);
    }
}
