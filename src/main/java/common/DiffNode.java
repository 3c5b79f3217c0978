package common;

/** A diffable list item (common.DiffableItem) whose copy is again such an item (shopping-list rows). */
public interface DiffNode extends DiffableItem {
    @Override
    DiffNode itemCopy();
}
