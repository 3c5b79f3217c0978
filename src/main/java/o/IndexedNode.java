/*
 * Wraps a setSupportImageTintList node with a hasOverlappingRendering index and builds, on first
 * need, a separately ordered collection of its children. A shared static sentinel means "read
 * children in the node's own order". It is chosen when the index equals
 * setImageResource.extraCallbackWithResult() or when no child passes the index test. Iteration,
 * first and last child lookup and the key lookup all run the lazy build first. Updates return new
 * IndexedNode instances: the ordered collection is patched by removing the old entry and adding
 * the new one, or left null so the next reader rebuilds it.
 */
package o;

import com.google.android.gms.common.internal.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class IndexedNode implements Iterable<setImageURI> {
    // Marks a node whose children are read in the node's own order.
    private static final ActivityChooserView$Callbacks<setImageURI> ICustomTabsCallback = new ActivityChooserView$Callbacks<>(Collections.emptyList(), null);

    /**
     * Null until first built, then either the sentinel or a real ordered collection; not final
     * because the build fills it in later.
     */
    private ActivityChooserView$Callbacks<setImageURI> extraCallback;
    private final setSupportImageTintList onNavigationEvent;
    private final hasOverlappingRendering onMessageChannelReady;

    private IndexedNode(setSupportImageTintList node, hasOverlappingRendering index, ActivityChooserView$Callbacks<setImageURI> indexed) {
        this.onMessageChannelReady = index;
        this.onNavigationEvent = node;
        this.extraCallback = indexed;
    }

    /**
     * Leaves the collection null so it is built only when a reader first needs it.
     */
    private IndexedNode(setSupportImageTintList node, hasOverlappingRendering index) {
        this.onMessageChannelReady = index;
        this.onNavigationEvent = node;
        this.extraCallback = null;
    }

    // Lazily sorts the children by the index.
    private void onNavigationEvent() {
        // Builds only once; later calls reuse the stored sentinel or collection.
        if (this.extraCallback == null) {
            // For that special index the node's own order already fits, so no copying is done.
            if (this.onMessageChannelReady.equals(setImageResource.extraCallbackWithResult())) {
                this.extraCallback = ICustomTabsCallback;
                return;
            }
            boolean sawIndexedChild = false;
            ArrayList children = new ArrayList();
            Iterator<setImageURI> iterator = this.onNavigationEvent.iterator();
            while (iterator.hasNext()) {
                setImageURI child = iterator.next();
                // Turns the flag on at the first child whose node passes the index test; after
                // that the test is skipped for the remaining children.
                if ((sawIndexedChild || !this.onMessageChannelReady.onMessageChannelReady(child.onMessageChannelReady())) ? false : true) {
                    sawIndexedChild = true;
                }
                // Every child is copied, including those before the first match, so the collection
                // holds all children, not only matching ones.
                children.add(new setImageURI(child.extraCallbackWithResult(), child.onMessageChannelReady()));
            }
            // Example: three children and none passes the test, so the sentinel is stored and
            // iteration falls back to the wrapped node's own iterator.
            if (sawIndexedChild) {
                this.extraCallback = new ActivityChooserView$Callbacks<>(children, this.onMessageChannelReady);
            } else {
                this.extraCallback = ICustomTabsCallback;
            }
        }
    }

    public static IndexedNode extraCallback(setSupportImageTintList node) {
        return new IndexedNode(node, AppCompatImageHelper.extraCallbackWithResult());
    }

    public static IndexedNode onMessageChannelReady(setSupportImageTintList node, hasOverlappingRendering index) {
        return new IndexedNode(node, index);
    }

    public boolean extraCallbackWithResult(hasOverlappingRendering index) {
        return this.onMessageChannelReady == index;
    }

    public setSupportImageTintList ICustomTabsCallback() {
        return this.onNavigationEvent;
    }

    @Override
    public Iterator<setImageURI> iterator() {
        onNavigationEvent();
        // Objects.equal compares with equals, so the sentinel case is detected by value as well as
        // by identity.
        return Objects.equal(this.extraCallback, ICustomTabsCallback) ? this.onNavigationEvent.iterator() : this.extraCallback.iterator();
    }

    public Iterator<setImageURI> extraCallback() {
        onNavigationEvent();
        // Same sentinel choice as iterator(), but using the second iteration form of the node or
        // the collection.
        return Objects.equal(this.extraCallback, ICustomTabsCallback) ? this.onNavigationEvent.onRelationshipValidationResult() : this.extraCallback.ICustomTabsCallback();
    }

    public IndexedNode onNavigationEvent(wrapTransformationMethod key, setSupportImageTintList node) {
        ActivityChooserView$Callbacks<setImageURI> updatedIndexed;
        // The wrapped node is updated first; the ordered collection is then adjusted to match it.
        setSupportImageTintList updated = this.onNavigationEvent.onNavigationEvent(key, node);
        // With the sentinel in use and a new child the index does not accept, the node's own order
        // still holds, so the sentinel is kept.
        if (Objects.equal(this.extraCallback, ICustomTabsCallback) && !this.onMessageChannelReady.onMessageChannelReady(node)) {
            return new IndexedNode(updated, this.onMessageChannelReady, ICustomTabsCallback);
        }
        ActivityChooserView$Callbacks<setImageURI> current = this.extraCallback;
        // If nothing was built yet, or the sentinel is in use but the new child passes the test,
        // the collection is dropped to null and rebuilt on the next read.
        if (current == null || Objects.equal(current, ICustomTabsCallback)) {
            return new IndexedNode(updated, this.onMessageChannelReady, null);
        }
        // The old child is read from the node before the update so its entry can be found and
        // removed from the collection.
        setSupportImageTintList oldChild = this.onNavigationEvent.onMessageChannelReady(key);
        ActivityChooserView$Callbacks<setImageURI> removed = this.extraCallback.extraCallback(new setImageURI(key, oldChild));
        // When onPostMessage() of the new node is true, the old entry is only removed and nothing
        // is added back.
        if (!node.onPostMessage()) {
            updatedIndexed = removed.onMessageChannelReady(new setImageURI(key, node));
        } else {
            updatedIndexed = removed;
        }
        return new IndexedNode(updated, this.onMessageChannelReady, updatedIndexed);
    }

    public IndexedNode extraCallbackWithResult(setSupportImageTintList node) {
        // Only the wrapped node changes; the existing collection, built or not, is passed on as
        // is.
        return new IndexedNode(this.onNavigationEvent.ICustomTabsCallback(node), this.onMessageChannelReady, this.extraCallback);
    }

    public setImageURI onMessageChannelReady() {
        // Returns null unless the node is an AppCompatHintHelper; extraCallbackWithResult() below
        // follows the same rule.
        if (!(this.onNavigationEvent instanceof AppCompatHintHelper)) {
            return null;
        }
        onNavigationEvent();
        // In node order, the first key comes from the helper and its child is read back from the
        // node.
        if (Objects.equal(this.extraCallback, ICustomTabsCallback)) {
            wrapTransformationMethod childKey = ((AppCompatHintHelper) this.onNavigationEvent).ICustomTabsCallback();
            return new setImageURI(childKey, this.onNavigationEvent.onMessageChannelReady(childKey));
        }
        return this.extraCallback.extraCallback();
    }

    public setImageURI extraCallbackWithResult() {
        if (!(this.onNavigationEvent instanceof AppCompatHintHelper)) {
            return null;
        }
        onNavigationEvent();
        if (Objects.equal(this.extraCallback, ICustomTabsCallback)) {
            wrapTransformationMethod childKey = ((AppCompatHintHelper) this.onNavigationEvent).onNavigationEvent();
            return new setImageURI(childKey, this.onNavigationEvent.onMessageChannelReady(childKey));
        }
        return this.extraCallback.onMessageChannelReady();
    }

    public wrapTransformationMethod onNavigationEvent(wrapTransformationMethod key, setSupportImageTintList node, hasOverlappingRendering index) {
        // Works only for the special index or this node's own index. Example: with the special
        // index the lazy build stores the sentinel, so the answer comes from the wrapped node.
        if (this.onMessageChannelReady.equals(setImageResource.extraCallbackWithResult()) || this.onMessageChannelReady.equals(index)) {
            onNavigationEvent();
            if (Objects.equal(this.extraCallback, ICustomTabsCallback)) {
                return this.onNavigationEvent.ICustomTabsCallback(key);
            }
            // Asks the collection for the entry next to the given key and node pair; the key of
            // that entry is returned, or null when there is none.
            setImageURI previous = this.extraCallback.extraCallbackWithResult(new setImageURI(key, node));
            if (previous != null) {
                return previous.extraCallbackWithResult();
            }
            return null;
        }
        // Any other index cannot be answered from this node's ordering.
        throw new IllegalArgumentException("Index not available in IndexedNode!");
    }
}
