/*
 * Groups items on a GoogleMap and reacts to camera and marker events; it is meant to be registered
 * as the map's camera-idle, marker-click and info-window-click listener. Click events go to the
 * shared setHorizontalGravity object. Each camera idle notifies the algorithm and renderer, then
 * may start a ClusterTask. That task runs the renderer's grouping for the current zoom on
 * AsyncTask's thread pool. Its result is handed to the algorithm on the main thread. Renderer
 * calls here are bracketed by extraCallbackWithResult() and ICustomTabsCallback(), with the second
 * call in a finally block so it runs even when the middle call throws.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class getVirtualChildCount<T extends ClusterItem> implements
        GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnInfoWindowClickListener {

    /**
     * Only the write lock is used in this class; it makes cancelling the old task and creating the
     * new one a single step when several threads call startClusterTask.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private GoogleMap map;
    /**
     * Stays null until the first idle that takes the zoom-change path; after that it holds the
     * camera position used to detect a zoom change.
     */
    private CameraPosition lastCameraPosition;
    private final setHorizontalGravity gravity;
    /**
     * Replaced on every startClusterTask; the constructor creates an unstarted task so the first
     * cancel call has a non-null target.
     */
    private getVirtualChildCount<T>.ClusterTask clusterTask;

    private setBaselineAligned<T> algorithm;
    private layoutVertical<T> renderer;
    private final setHorizontalGravity.extraCallback renderCache;
    private final setHorizontalGravity.extraCallback clusterCache;

    private ClusterListener<T> clusterListener;

    private ClusterPredicate<T> clusterPredicate;
    private ClusterConsumer<T> clusterConsumer;

    private ItemPredicate<T> itemPredicate;
    private ItemConsumer<T> itemConsumer;
    private ItemUpdater<T> itemUpdater;

    public getVirtualChildCount(Context context, GoogleMap map) {
        this(context, map, new setHorizontalGravity(map));
    }

    public getVirtualChildCount(Context context, GoogleMap map, setHorizontalGravity gravity) {
        this.map = map;
        this.gravity = gravity;
        // The same gravity object supplies two separate extraCallback instances, one kept as the
        // render cache and one as the cluster cache; setAlgorithm calls extraCallback() on both.
        this.renderCache = gravity.extraCallback();
        this.clusterCache = gravity.extraCallback();
        this.algorithm = new measureVertical<>(context, map, this);
        this.renderer = new measureNullChild<>(new isBaselineAligned<>(new hasDividerBeforeChildAt<T>()));
        this.clusterTask = new getVirtualChildCount.ClusterTask();
        // Runs once on the initial algorithm; setAlgorithm makes the same call on each replacement
        // before passing it the stored callbacks.
        algorithm.extraCallbackWithResult();
    }

    public setHorizontalGravity.extraCallback getClusterCache() {
        return clusterCache;
    }

    public setHorizontalGravity.extraCallback getRenderCache() {
        return renderCache;
    }

    public setHorizontalGravity getGravity() {
        return gravity;
    }

    /**
     * Takes the callbacks off the old algorithm, calls extraCallback() on both caches and
     * onNavigationEvent() on the old algorithm. It then gives the new algorithm all six stored
     * callbacks (a callback that was never set is passed as null) and regroups straight away.
     */
    public void setAlgorithm(setBaselineAligned<T> algorithm) {
        setBaselineAligned<T> oldAlgorithm = this.algorithm;
        oldAlgorithm.extraCallbackWithResult(null);
        oldAlgorithm.ICustomTabsCallback((ItemPredicate) null);
        renderCache.extraCallback();
        clusterCache.extraCallback();
        oldAlgorithm.onNavigationEvent();
        this.algorithm = algorithm;
        algorithm.extraCallbackWithResult();
        algorithm.extraCallbackWithResult(clusterPredicate);
        algorithm.ICustomTabsCallback(clusterConsumer);
        algorithm.onMessageChannelReady(clusterListener);
        algorithm.ICustomTabsCallback(itemPredicate);
        algorithm.extraCallback(itemConsumer);
        algorithm.ICustomTabsCallback(itemUpdater);
        startClusterTask();
    }

    public layoutHorizontal<T> getRenderer() {
        return renderer;
    }

    /**
     * The finally block makes sure the closing renderer call runs even if clearing throws.
     */
    public void clearClusters() {
        layoutHorizontal<T> renderer = getRenderer();
        renderer.extraCallbackWithResult();
        try {
            renderer.extraCallback();
        } finally {
            renderer.ICustomTabsCallback();
        }
    }

    /**
     * Returns the renderer's own boolean result, made inside the same bracketing pair as the other
     * renderer calls.
     */
    public boolean removeItem(T t) {
        layoutHorizontal<T> renderer = getRenderer();
        renderer.extraCallbackWithResult();
        try {
            return renderer.extraCallbackWithResult(t);
        } finally {
            renderer.ICustomTabsCallback();
        }
    }

    /**
     * cancel(true) may interrupt a running doInBackground, and a cancelled AsyncTask skips
     * onPostExecute, so an older task's result never reaches the algorithm; the zoom is read on
     * the calling thread and passed as the task's only argument.
     */
    public void startClusterTask(){
        lock.writeLock().lock();
        try {
            // Attempt to cancel the in-progress query
            clusterTask.cancel(true);
            clusterTask = new getVirtualChildCount.ClusterTask();
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map.getCameraPosition().zoom);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void onCameraIdle() {
        // The algorithm sees the idle event first, and only if it implements the listener itself.
        if (algorithm instanceof GoogleMap.OnCameraIdleListener) {
            ((GoogleMap.OnCameraIdleListener) algorithm).onCameraIdle();
        }
        renderer.extraCallbackWithResult(map.getCameraPosition());
        // When this returns true, every idle regroups; otherwise regrouping needs a zoom change,
        // e.g. panning at zoom 12 keeps 12 and does nothing, while going from 12 to 13 records the
        // new position and regroups.
        if (renderer.onMessageChannelReady()) {
            startClusterTask();

        } else {
            // lastCameraPosition is updated only on this branch, so idles handled by the branch
            // above leave it unchanged.
            if (lastCameraPosition == null || lastCameraPosition.zoom != map.getCameraPosition().zoom) {
                lastCameraPosition = map.getCameraPosition();
                startClusterTask();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The return value decides whether the map still runs its default marker-click handling.
        return getGravity().onMarkerClick(marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        getGravity().onInfoWindowClick(marker);
    }


    /**
     * Computes the groups for a zoom level in a background thread and passes them on when done.
     */
    class ClusterTask extends AsyncTask<Float, Void, Set<? extends getVirtualChildAt<T>>> {
        private ClusterTask() {
        }

        @Override
        protected Set<? extends getVirtualChildAt<T>> doInBackground(Float... zoom) {
            layoutHorizontal<T> renderer = getRenderer();
            renderer.extraCallbackWithResult();
            try {
                // zoom[0] is the single value passed to executeOnExecutor in startClusterTask.
                return renderer.extraCallback(zoom[0]);
            } finally {
                renderer.ICustomTabsCallback();
            }
        }

        @Override
        protected void onPostExecute(Set<? extends getVirtualChildAt<T>> clusters) {
            // onPostExecute runs on the main thread, so the algorithm receives the set where map
            // changes are allowed.
            algorithm.onNavigationEvent(clusters);
        }
    }

    /**
     * This and the following interfaces are the callback types held in fields and handed to each
     * algorithm by setAlgorithm.
     */
    public interface ClusterConsumer<T extends ClusterItem> {
        void accept(getVirtualChildAt<T> cluster);
    }

    public interface ItemPredicate<T extends ClusterItem> {
        boolean test(T item);
    }

    public interface ItemConsumer<T extends ClusterItem> {
        void accept(T item);
    }

    public interface ItemUpdater<T extends ClusterItem> {
        void update(T item);
    }

    public interface ClusterListener<T extends ClusterItem> {
        void onCluster(getVirtualChildAt<T> cluster);
    }

    public interface ClusterPredicate<T extends ClusterItem> {
        boolean test(getVirtualChildAt<T> cluster);
    }
}
