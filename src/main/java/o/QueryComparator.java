/*
 * Orders named child nodes for a query: fromQueryDefinition picks a comparator from a definition
 * string, and subclasses supply the comparison along with the minimum value, extraction and
 * presence checks.
 */
package o;

import java.util.Comparator;

public abstract class QueryComparator implements Comparator<NamedNode> {

    public boolean differs(Node first, Node second) {
        // Both nodes get the same minimum key, so only the comparator's view of the node values
        // decides; any non-zero result counts as a difference.
        return this.compare(new NamedNode(ChildKey.getMinKey(), first), new NamedNode(ChildKey.getMinKey(), second)) != 0;
    }

    public NamedNode defaultMinValue() {
        return NamedNode.getMinNode();
    }

    public static QueryComparator fromQueryDefinition(String queryDefinition) {
        if(queryDefinition.equals(".value")) {
            return ValueComparator.getInstance();
        }
        if(queryDefinition.equals(".key")) {
            return KeyComparator.getInstance();
        }
        if(queryDefinition.equals(".priority")) {
            throw new IllegalStateException("queryDefinition shouldn\'t ever be .priority since it\'s the default");
        }
        // Any other string is read as a child path, so "score" yields a PathComparator over
        // Path("score").
        return new PathComparator(new Path(queryDefinition));
    }

    public int offerToHolder(NamedNode first, NamedNode second, boolean reversed) {
        // Swapping the arguments flips the sign of the result, which gives descending order.
        if(reversed) {
            return this.compare(second, first);
        }
        return this.compare(first, second);
    }

    public abstract NamedNode minValue();

    public abstract NamedNode extract(ChildKey key, Node node);

    public abstract boolean isPresent(Node node);

    public abstract String getName();
}
