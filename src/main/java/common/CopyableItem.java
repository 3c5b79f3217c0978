package common;

import o.Item;

/** A diffable item of the multi-type adapter (o.Item), whose copy is again such an item: the adapter keeps the copies as the old list for the next diff. */
public interface CopyableItem extends DiffableItem, Item {
    @Override
    CopyableItem itemCopy();
}
