/*
 * Applies child, children and priority updates to an indexed TreeNode without filtering anything
 * out. When a ChangeAccumulator is given, it also records childAdded, childRemoved and
 * childChanged events for the difference. Both update methods assert that the snapshot uses this
 * merger's index. isFiltered is false, and getIndexedFilter returns this same merger.
 */
package o;

public class IndexedNodeMerger implements NodeMerger {

    private final Index index;

    public IndexedNodeMerger(Index index) {
        this.index = index;
    }

    @Override
    public TreeNode updateChild(TreeNode oldSnapshot, ChildKey childKey, NodeValue newChild, ChildName indexKey, NodeMerger.ChangeListener source, ChangeAccumulator accumulator) {
        Assert.isTrue(oldSnapshot.withIndex(index), "The index must match the filter");
        NodeValue oldChildrenOfOld = oldSnapshot.getChildren();
        final NodeValue oldChild = oldChildrenOfOld.getImmediateChild(childKey);
        // Check if anything actually changed.
        if (oldChild.getValue(indexKey).equals(newChild.getValue(indexKey)) && oldChild.isEmpty() == newChild.isEmpty()) {
            // The snapshot is unchanged when both children have equal values under indexKey and
            // are both empty or both non-empty; no event is recorded.
            return oldSnapshot;
        }
        // A null accumulator skips event tracking, but the update is still applied.
        if (accumulator != null) {
            if (newChild.isEmpty()) {
                if (oldChildrenOfOld.hasChild(childKey)) {
                    accumulator.add(Change.childRemoved(childKey, oldChild));
                } else {
                    // With no old child to remove, the assertion requires the old children to be a
                    // leaf.
                    Assert.isTrue(oldChildrenOfOld.isLeaf(), "A child remove without an old child only makes sense on a leaf node");
                }
            } else if (oldChild.isEmpty()) {
                accumulator.add(Change.childAdded(childKey, newChild));
            } else {
                accumulator.add(Change.childChanged(childKey, newChild, oldChild));
            }
        }
        // Removing a child from a leaf changes nothing, so the old snapshot is returned as is.
        if (oldChildrenOfOld.isLeaf() && newChild.isEmpty()) {
            return oldSnapshot;
        } else {
            return oldSnapshot.updateImmediateChild(childKey, newChild);
        }
    }

    @Override
    public TreeNode updateChildren(TreeNode oldSnapshot, TreeNode newSnapshot, ChangeAccumulator accumulator) {
        Assert.isTrue(newSnapshot.withIndex(index), "Can't use IndexedNode that doesn't have filter's index");
        if (accumulator != null) {
            // Remove everything not present in new snapshot
            for (ChildEntry entry : oldSnapshot.getChildren()) {
                if (!newSnapshot.getChildren().hasChild(entry.getName())) {
                    accumulator.add(Change.childRemoved(entry.getName(), entry.getNode()));
                }
            }
            // When the new children are a leaf, only removals are reported, with no adds or
            // changes.
            if (!newSnapshot.getChildren().isLeaf()) {
                // Report entries of the new snapshot that are changed or not present in the old one
                for (ChildEntry entry : newSnapshot.getChildren()) {
                    if (oldSnapshot.getChildren().hasChild(entry.getName())) {
                        NodeValue oldChild = oldSnapshot.getChildren().getImmediateChild(entry.getName());
                        // A change is reported only when the old and new child nodes are not
                        // equal.
                        if (!oldChild.equals(entry.getNode())) {
                            accumulator.add(Change.childChanged(entry.getName(), entry.getNode(), oldChild));
                        }
                    } else {
                        accumulator.add(Change.childAdded(entry.getName(), entry.getNode()));
                    }
                }
            }
        }
        // The new snapshot is returned whole, whatever the accumulator recorded.
        return newSnapshot;
    }

    @Override
    public TreeNode updatePriority(TreeNode oldSnapshot, NodeValue newPriority) {
        // An old snapshot with empty children keeps its old priority.
        if (oldSnapshot.getChildren().isEmpty()) {
            return oldSnapshot;
        } else {
            return oldSnapshot.updatePriority(newPriority);
        }
    }

    @Override
    public boolean isFiltered() {
        return false;
    }

    @Override
    public NodeMerger getIndexedFilter() {
        return this;
    }

    @Override
    public Index getIndex() {
        return index;
    }
}
