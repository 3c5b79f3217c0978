/*
 * Indexes items by their point in a region quadtree so that range searches can skip whole regions.
 * Each node is either a leaf holding its items in an insertion-ordered set or an inner node with
 * four children, split at bounds.midX and bounds.midY. A leaf with more than 50 items hands them
 * down to new children. The add and search methods walk from the root through the same child
 * order.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class QuadTree<T extends QuadTree.Item> {
    private final QuadBounds bounds;
    private final int depth;
    private List<QuadTree<T>> children = null;
    /**
     * Items of a leaf. This is null until the first insert and set back to null when the node
     * splits, so an inner node holds no items itself.
     */
    private Set<T> pending;

    public interface Item {

        QuadPoint getPoint();
    }

    public QuadTree(double minX, double maxX, double minY, double maxY) {
        this(new QuadBounds(minX, maxX, minY, maxY));
    }

    public QuadTree(QuadBounds bounds) {
        this(bounds, 0);
    }

    private QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new QuadBounds(minX, maxX, minY, maxY), depth);
    }

    private QuadTree(QuadBounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    /**
     * An item whose point bounds.contains rejects is dropped silently. No deeper node checks
     * containment again.
     */
    public void add(T object) {
        QuadPoint point = object.getPoint();
        if (bounds.contains(point.x, point.y)) {
            insert(point.x, point.y, object);
        }
    }

    /**
     * Child order is fixed: 0 is above-left of the midpoint, 1 above-right, 2 below-left and 3
     * below-right. A point exactly on a midline goes to the higher index. An item's point must
     * stay the same while it is stored, because split reads it again.
     */
    private void insert(double x, double y, T object) {
        if (children != null) {
            if (y < bounds.midY) {
                if (x < bounds.midX) {
                    children.get(0).insert(x, y, object);
                } else {
                    children.get(1).insert(x, y, object);
                }
            } else {
                if (x < bounds.midX) {
                    children.get(2).insert(x, y, object);
                } else {
                    children.get(3).insert(x, y, object);
                }
            }
        } else {
            // The set ignores an item equal to one it already holds, so re-adding that item does
            // not count toward a split.
            if (pending == null) pending = new LinkedHashSet<T>();
            pending.add(object);
            // A full leaf is split into quadrants unless the tree is already deep
            if (pending.size() > 50 && depth < 40) {
                // For example, the 51st item at depth 3 creates four depth-4 children. At depth
                // 40, leaves grow without limit.
                split();
            }
        }
    }

    private void split() {
        children = new ArrayList<QuadTree<T>>(4);
        children.add(new QuadTree<T>(bounds.minX, bounds.midX,
                bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTree<T>(bounds.midX, bounds.maxX,
                bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTree<T>(bounds.minX, bounds.midX,
                bounds.midY, bounds.maxY, depth + 1));
        children.add(new QuadTree<T>(bounds.midX, bounds.maxX,
                bounds.midY, bounds.maxY, depth + 1));

        Set<T> objects = pending;
        pending = null;
        // The children now exist, so each item goes straight into one of them. A child splits
        // again at once if more than 50 items land in it.
        for (T object : objects) {
            insert(object.getPoint().x,
                    object.getPoint().y, object);
        }
    }

    /**
     * After a split, pending is already null, so only the children are dropped.
     */
    public void clear() {
        children = null;
        if (pending != null) {
            pending.clear();
        }
    }

    public Collection<T> search(QuadBounds range) {
        Collection<T> results = new ArrayList<T>();
        searchInto(range, results);
        return results;
    }

    private void searchInto(QuadBounds range, Collection<T> results) {
        if (!bounds.intersects(range)) {
            return;
        }
        if (children != null) {
            for (QuadTree<T> child : children) {
                child.searchInto(range, results);
            }
        } else if (pending != null) {
            // When the range covers this whole leaf, every item is added without testing its
            // point.
            if (range.containsBounds(bounds)) {
                results.addAll(pending);
            } else {
                for (T item : pending) {
                    if (range.containsPoint(item.getPoint())) {
                        results.add(item);
                    }
                }
            }
        }
    }

}
