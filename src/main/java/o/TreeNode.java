/*
 * Generic tree node holding a value and children keyed by NodeKey, with a recursive text dump.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class TreeNode<T> {
    public T value;
    public Map<NodeKey, TreeNode<T>> children;

    public TreeNode() {
        this.children = new HashMap();
    }

    // Renders this node and its subtree, indenting each level by one more tab.
    String dump(String indent) {
        StringBuilder out = new StringBuilder();

        out.append(indent).append("<value>: ").append(this.value).append("\n");

        if (this.children.isEmpty()) {
            out.append(indent).append("<empty>");
        } else {
            for (Map.Entry<NodeKey, TreeNode<T>> e : this.children.entrySet()) {
                // Each child is rendered with one more tab of indent, in HashMap order, which is
                // unspecified; a root with value 1 and one leaf child with value 2 gives the root
                // value line, the key line, then a tab before the child's value line and its
                // <empty> line.
                out.append(indent).append(e.getKey()).append(":\n").append(e.getValue().dump(indent + "\t")).append("\n");
            }
        }

        return out.toString();
    }
}
