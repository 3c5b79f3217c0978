/*
 * Groups map items into clusters by their distance on the projected map. Each item is wrapped
 * together with its projected point and is kept in two places: an insertion-ordered set and a
 * quadtree that spans 0 to 1 on both axes. Both are changed and read only while holding the lock
 * on the tree. getClusters visits the candidates in order and searches the tree for a square
 * around each unclaimed one. The result is either the lone item as its own cluster or a new
 * cluster at the candidate's position, and items reached by several searches stay with the nearest
 * candidate.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DistanceClusterAlgorithm<T extends ClusterItem> extends Algorithm<T> {
    private static final SphericalProjection PROJECTION = new SphericalProjection(1.0D);
    private int clusterSize = 100;
    /**
     * Set semantics come from WrappedItem.equals, so adding the same item twice leaves a single
     * entry.
     */
    private final Collection<WrappedItem<T>> items = new LinkedHashSet<>();
    private final QuadTree<WrappedItem<T>> tree = new QuadTree<>(0.0D, 1.0D, 0.0D, 1.0D);

    @Override
    public boolean addItem(T item) {
        WrappedItem<T> wrappedItem = new WrappedItem<>(item);
        synchronized (this.tree) {
            // Only a newly added item goes into the tree, so the set and the tree hold the same
            // entries.
            boolean result = this.items.add(wrappedItem);
            if (result) {
                this.tree.insert(wrappedItem);
            }

            return result;
        }
    }

    @Override
    public void clearItems() {
        synchronized (this.tree) {
            this.items.clear();
            this.tree.clear();
        }
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        // The square's side scales as clusterSize divided by 2 to the power of the whole zoom
        // level, divided by 256. With clusterSize 100 at zoom 3.7: 100 / 8 / 256 = 0.048828125
        // projected units.
        double tileClusterSize = (double) this.clusterSize / Math.pow(2.0D, (double) ((int) zoom)) / 256.0D;
        Set<WrappedItem<T>> clusteredItems = new HashSet<>();
        Set<Cluster<T>> clusters = new HashSet<>();
        Map<WrappedItem<T>, Double> itemToDistance = new HashMap<>();
        Map<WrappedItem<T>, StaticCluster<T>> itemToCluster = new HashMap<>();
        synchronized (this.tree) {
            for (WrappedItem<T> candidate : this.getCandidates(this.tree, zoom)) {
                // An item claimed by an earlier search never becomes a candidate itself.
                if (clusteredItems.contains(candidate)) {
                    continue;
                }
                Bounds bounds = this.boundsAround(candidate.getPoint(), tileClusterSize);
                // The result includes the candidate itself, so a size of 1 means no other item
                // lies in the square.
                Collection<WrappedItem<T>> neighbors = this.tree.search(bounds);
                if (neighbors.size() == 1) {
                    // A lone item stands as its own cluster.
                    clusters.add(candidate);
                    clusteredItems.add(candidate);
                    itemToDistance.put(candidate, 0.0D);
                    continue;
                }
                StaticCluster<T> cluster = new StaticCluster<>(candidate.item.getPosition());
                clusters.add(cluster);

                for (WrappedItem<T> neighbor : neighbors) {
                    Double currentDistance = itemToDistance.get(neighbor);
                    // The squared distance keeps the ordering of the true distance without a
                    // square root.
                    double distance = this.distanceSquared(neighbor.getPoint(), candidate.getPoint());
                    if (currentDistance != null) {
                        // Keep the item in whichever cluster is closer.
                        if (currentDistance < distance) {
                            continue;
                        }

                        StaticCluster<T> oldCluster = itemToCluster.get(neighbor);
                        oldCluster.getItems().remove(neighbor.item);
                    }

                    itemToDistance.put(neighbor, distance);
                    cluster.add(neighbor.item);
                    itemToCluster.put(neighbor, cluster);
                }

                // Every neighbour is marked as claimed, including those that stayed in an earlier
                // cluster, so none of them is visited as a candidate later.
                clusteredItems.addAll(neighbors);
            }

            return clusters;
        }
    }

    /**
     * Returns every stored item and ignores the tree and the zoom. Because it is protected, it can
     * be overridden to narrow the candidates.
     */
    protected Collection<WrappedItem<T>> getCandidates(QuadTree<WrappedItem<T>> tree, float zoom) {
        return this.items;
    }

    @Override
    public int getClusterSize() {
        return this.clusterSize;
    }

    private double distanceSquared(Point a, Point b) {
        return (a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y);
    }

    /**
     * Builds a square centred on the point, with the x range before the y range, in the same
     * argument order as the tree's own bounds.
     */
    private Bounds boundsAround(Point point, double size) {
        return new Bounds(point.x - size / 2.0D, point.x + size / 2.0D, point.y - size / 2.0D, point.y + size / 2.0D);
    }

    /**
     * Each item is projected once at construction. The wrapper then serves as a quadtree entry and
     * also as a cluster of size one.
     */
    protected static class WrappedItem<T extends ClusterItem> implements QuadTree.Item, Cluster<T> {
        private final T item;
        private final Point point;
        private final LatLng position;
        private Set<T> itemSet;

        @Override
        public Collection getItems() {
            return this.getItemSet();
        }

        private WrappedItem(T item) {
            this.item = item;
            this.position = item.getPosition();
            this.point = DistanceClusterAlgorithm.PROJECTION.toPoint(this.position);
            this.itemSet = Collections.singleton(item);
        }

        @Override
        public Point getPoint() {
            return this.point;
        }

        @Override
        public LatLng getPosition() {
            return this.position;
        }

        @Override
        public int getSize() {
            return 1;
        }

        public Set<T> getItemSet() {
            return this.itemSet;
        }

        @Override
        public int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hashCode both delegate to the wrapped item, so two wrappers of the same
            // item match in the sets and maps.
            return other instanceof WrappedItem ? ((WrappedItem<?>) other).item.equals(this.item) : false;
        }
    }
}
