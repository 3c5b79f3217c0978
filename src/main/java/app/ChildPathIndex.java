/*
 * Orders keyed tree nodes by the value found at a fixed child path under each node, and falls back
 * to key order on ties. appliesTo tells whether a node holds a non-empty value at that path.
 * createEntry and lastEntry build entries whose only content is a value placed at the path. equals
 * and hashCode depend on the path alone, so two indexes over the same path are interchangeable.
 */
package app;

public final class ChildPathIndex extends NodeIndex
{
    private final KeyPath definition;
    
    public ChildPathIndex(final KeyPath definition) {
        // Only a one-segment path made of the priority key is rejected; longer paths that contain
        // it pass.
        if (definition.size() == 1 && definition.firstKey().isPriorityKey()) {
            throw new IllegalArgumentException("Can't create PathIndex with '.priority' as key. Please use PriorityIndex instead!");
        }
        this.definition = definition;
    }
    
    @Override
    public int compare(final Object o1, final Object o2) {
        // The casts make any argument that is not a KeyedNode fail with ClassCastException.
        return compareItems((KeyedNode) o1, (KeyedNode) o2);
    }
    
    @Override
    public final boolean appliesTo(final TreeNode node) {
        return !node.child(this.definition).isEmpty();
    }
    
    public final int compareItems(final KeyedNode first, final KeyedNode second) {
        final int compareTo = first.getNode().child(this.definition).compareTo(second.getNode().child(this.definition));
        // Example: two nodes whose values at the path compare equal are ordered by their keys, so
        // distinct keys never compare as 0.
        return (compareTo == 0) ? first.getKey().compareWith(second.getKey()) : compareTo;
    }
    
    @Override
    public final KeyedNode createEntry(final NodeKey key, final TreeNode node) {
        // The node is wrapped under an empty tree at the path, so compareItems reads it back as
        // this entry's sort value.
        return new KeyedNode(key, EmptyTree.instance().withChild(this.definition, node));
    }
    
    @Override
    public final KeyedNode lastEntry() {
        // Built like createEntry, but with NodeKey.lastKey() as the key and TreeNode.LIMIT_NODE as
        // the value at the path.
        return new KeyedNode(NodeKey.lastKey(), EmptyTree.instance().withChild(this.definition, TreeNode.LIMIT_NODE));
    }
    
    @Override
    public final String definitionString() {
        return this.definition.asString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && ChildPathIndex.class == o.getClass() && this.definition.equals(((ChildPathIndex)o).definition));
    }
    
    @Override
    public final int hashCode() {
        return this.definition.hashCode();
    }
}
