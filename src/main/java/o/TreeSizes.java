package o;

/**
 * Contains the methods that compute the memory usage for a given tree.
 */
public class TreeSizes {

  // Estimated byte sizes used for specific parts of a tree.
  private static final long MAP_OVERHEAD = 1;
  private static final long SMALL_VALUE_SIZE = 4;
  private static final long KEY_OVERHEAD = 4;
  private static final long LEAF_SIZE = 8;
  private static final long PRIORITY_OVERHEAD = 12;
  private static final long LEAF_PRIORITY_OVERHEAD = 24;

  /**
   * Compute the estimated bytes occupied by a leaf node, including its priority.
   *
   * @param node The leaf node
   * @return The estimated number of bytes occupied by the leaf node
   */
  private static long estimateLeafNodeSize(LeafNode<?> node) {
    // These are rough estimates, not measured heap sizes.
    long tree = 0;
    if (node instanceof DoubleNode || node instanceof LongNode) {
      tree = LEAF_SIZE;
    } else if (node instanceof BooleanNode) {
      tree = SMALL_VALUE_SIZE;
    } else if (node instanceof StringNode) {
      // string length plus 2 bytes
      String value = (String) node.getValue();
      // The length counts UTF-16 chars, not encoded bytes, so "abc" gives 5.
      tree = value.length() + 2;
    } else {
      // Any leaf type beyond the four listed here is rejected.
      throw new IllegalArgumentException("Unknown leaf node type: " + node.getClass());
    }
    // A priority adds 24 plus its own leaf size. A LongNode with the string priority "ab" gives 8
    // + 24 + 4 = 36. The priority must be a LeafNode, or the cast fails.
    if (!node.getPriority().isEmpty()) {
      tree += LEAF_PRIORITY_OVERHEAD;
      tree += estimateLeafNodeSize((LeafNode) node.getPriority());
    }
    return tree;
  }

  /**
   * Compute the estimated bytes occupied by the subtree at node.
   * See {@link #estimateLeafNodeSize(LeafNode)}
   *
   * @param node The root of the subtree
   * @return The estimated number of bytes occupied by the subtree
   */
  public static long estimateNodeSize(Node node) {
    if (node.isEmpty()) {
      // An empty node costs 4 wherever it sits.
      return SMALL_VALUE_SIZE;
    } else if (node.isLeafNode()) {
      return estimateLeafNodeSize((LeafNode) node);
    } else {
      // inner node
      Assertions.check(node instanceof ChildrenNode, "Unexpected node type: " + node.getClass());
      // For example, an inner node with a single child "a" that holds a boolean gives 1 + (1 + 4)
      // + 4 = 10.
      long tree = MAP_OVERHEAD;
      for (NamedNode entry : node) {
        long entrySize = entry.getName().asString().length() + KEY_OVERHEAD;
        long childSize = estimateNodeSize(entry.getNode());
        tree += entrySize + childSize;
      }
      if (!node.getPriority().isEmpty()) {
        // An inner node's priority adds 12, where a leaf's adds 24.
        tree += PRIORITY_OVERHEAD;
        tree += estimateLeafNodeSize((LeafNode) node.getPriority());
      }
      return tree;
    }
  }

  /**
   * Counts the leaf nodes in the subtree at node.
   */
  public static int countLeafNodes(Node node) {
    if (node.isEmpty()) {
      // Empty nodes are not counted as leaves.
      return 0;
    } else if (node.isLeafNode()) {
      return 1;
    } else {
      Assertions.check(node instanceof ChildrenNode, "Unexpected node type: " + node.getClass());
      int sum = 0;
      for (NamedNode entry : node) {
        sum += countLeafNodes(entry.getNode());
      }

      return sum;
    }
  }

}
