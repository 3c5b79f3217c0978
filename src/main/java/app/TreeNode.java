package app;

import java.util.Comparator;

/** Represents a node of a red-black binary tree. */
public interface TreeNode<K, V> {

  /** Each node of the tree is either RED or BLACK. */
  enum Color {
    /**
     * RED is declared first, so its ordinal is 0 and BLACK's is 1.
     */
    RED,
    BLACK
  };

  /** Returns the key of this tree node. */
  K getKey();

  /** Returns the value mapped by the key represented by this tree node. */
  V getValue();

  /** Returns the left child of this node. */
  TreeNode<K, V> getLeft();

  /** Returns the right child of this node. */
  TreeNode<K, V> getRight();

  /**
   * Returns the tree with {@code keyToRemove} removed.
   *
   * @param keyToRemove The key to be removed.
   * @param comparator The comparator used to order the nodes in the tree.
   */
  TreeNode<K, V> remove(K keyToRemove, Comparator<K> comparator);

  /**
   * Returns the tree with {@code (key, value)} inserted into it.
   *
   * @param key The key to be inserted.
   * @param value The value to insert.
   * @param comparator The comparator used to order the nodes in the tree.
   */
  TreeNode<K, V> insert(K key, V value, Comparator<K> comparator);

  /** Returns true if this node is an empty node. */
  boolean isEmpty();

  /** Returns the number of nodes in this subtree. */
  int size();

  /** Returns whether this node is red. */
  boolean isRed();

  /** Visits all the nodes of the tree in ascending order. */
  void forEach(Visitor<K, V> visitor);

  /** Returns the left-most node of this subtree. */
  TreeNode<K, V> getLeftmostLeaf();

  /** Returns the right-most node of this subtree. */
  TreeNode<K, V> getRightmostLeaf();

  /**
   * Callback for forEach. It receives each key and value in ascending key order, not the nodes
   * themselves.
   */
  abstract class Visitor<K, V> {
    /**
     * Called for every node of the tree in ascending order.
     *
     * @param key the key of the node
     * @param value the value of the node
     */
    public abstract void visit(K key, V value);
  }

  /** Factory method for child implementations. */
  TreeNode<K, V> create(
      K key, V value, Color color, TreeNode<K, V> left, TreeNode<K, V> right);
}
