/*
 * A red tree node whose size is counted recursively through both children.
 */
package o;

public class RedBlackNode<K, V> extends AbstractNode<K, V> {
    @Override
    public boolean isRed() {
        return true;
    }

    RedBlackNode(K key, V value) {
        // A node built from key and value alone starts with two black leaves as children.
        super(key, value, Nodes.blackLeaf(), Nodes.blackLeaf());
    }

    @Override
    public int size() {
        return this.left().size() + 1 + this.right().size();
    }

    @Override
    protected Node.Color color() {
        return Node.Color.RED;
    }

    RedBlackNode(K key, V value, Node<K, V> left, Node<K, V> right) {
        super(key, value, left, right);
    }

    @Override
    protected AbstractNode<K, V> newNode(K key, V value, Node<K, V> left, Node<K, V> right) {
        // Each null argument falls back, key to defaultKey(), value to defaultValue() and children
        // to this node's own, so newNode(k, null, null, null) copies this node with only the key
        // replaced.
        if (key == null) {
            key = this.defaultKey();
        }
        if (value == null) {
            value = this.defaultValue();
        }
        if (left == null) {
            left = this.left();
        }
        if (right == null) {
            right = this.right();
        }
        return new RedBlackNode(key, value, left, right);
    }
}
