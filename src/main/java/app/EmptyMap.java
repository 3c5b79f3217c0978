/*
 * Represents the empty tree as one shared, immutable sentinel node. It holds no key or value,
 * reports size zero and is never red, and its children, minimum and maximum all point back to
 * itself, so recursive walks end here without null checks. Inserting into it yields a fresh
 * KeyValueNode, while removing or copying leaves the sentinel unchanged.
 */
package app;

import java.util.Comparator;

public class EmptyMap<K, V>
implements TreeNode<K, V> {
    /**
     * One raw instance serves every key and value type; empty() hands it out through an unchecked
     * cast.
     */
    private static final EmptyMap EMPTY = new EmptyMap<>();

    private EmptyMap() {
    }

    public static <K, V> EmptyMap<K, V> empty() {
        return EMPTY;
    }

    @Override
    public void traverse(TreeNode.Visitor<K, V> visitor) {
    }

    @Override
    public TreeNode<K, V> getLeft() {
        return this;
    }

    @Override
    public TreeNode<K, V> getRight() {
        return this;
    }

    @Override
    public V getValue() {
        return null;
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public TreeNode<K, V> getMin() {
        return this;
    }

    @Override
    public TreeNode<K, V> insert(K key, V value, Comparator<K> comparator) {
        return new KeyValueNode<>(key, value);
    }

    @Override
    public TreeNode<K, V> copy(K key, V value, TreeNode.Color color, TreeNode<K, V> left, TreeNode<K, V> right) {
        return this;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public K getKey() {
        return null;
    }

    @Override
    public TreeNode<K, V> remove(K key, Comparator<K> comparator) {
        return this;
    }

    @Override
    public TreeNode<K, V> getMax() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
