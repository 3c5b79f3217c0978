/*
 * Presents stored layer settings plus, when a flag read from the given LayerListSettings is set,
 * one synthetic layer at the index just past them. get, size and iterator all route through
 * getLayer and the overridden size, so index loops and for-each loops both reach that extra layer.
 * Iterators come from a static 40-slot pool shared by every instance and guarded by locking the
 * pool array. An iterator goes back into the pool when hasNext reports false or release is called,
 * and obtainIterator reuses one made for the same list.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;

public final class LayerSettingsList extends ArrayList<AbsLayerSettings> {
    /**
     * Read once from ITrustedWebActivityService$Default().onNavigationEvent(); it decides whether
     * size() is one more than the stored count.
     */
    private final boolean hasExtraLayer;
    private AbsLayerSettings extraLayer;

    public LayerSettingsList(final LayerListSettings it) {
        this.hasExtraLayer = it.ITrustedWebActivityService$Default().onNavigationEvent();
        final LayerListSettings layerSettings = it;
        // Extra layer appended after the regular layers; it is always visible and never hidden or locked.
        this.extraLayer = (this.hasExtraLayer ? new AbsLayerSettings() {
            @NonNull
            @Override
            public Handle ICustomTabsCallback() {
                // The handle is built from ITrustedWebActivityService$Stub$Proxy() each time this
                // is called, not once at construction.
                return new HandleImpl(layerSettings.ITrustedWebActivityService$Stub$Proxy());
            }

            @Override
            public boolean w_() {
                // Only when the superclass returns false is onMessageChannelReady called; the
                // result is true either way.
                if (!super.w_()) {
                    this.onMessageChannelReady(layerSettings.ITrustedWebActivityService$Stub$Proxy());
                }
                return true;
            }

            @Override
            public boolean asBinder() {
                return false;
            }

            @Override
            public boolean getDefaultImpl() {
                return false;
            }

            @Override
            public boolean onNavigationEvent() {
                return true;
            }

            @Nullable
            @Override
            public String onRelationshipValidationResult() {
                return null;
            }
        } : null);
    }

    @Override
    public AbsLayerSettings get(final int n) {
        return this.getLayer(n);
    }

    public AbsLayerSettings getLayer(final int n) {
        // With 3 stored layers and the flag set, size() is 4 and getLayer(3) returns extraLayer;
        // with the flag unset, getLayer(3) reaches ArrayList.get and throws
        // IndexOutOfBoundsException.
        if (n == super.size() && this.hasExtraLayer) {
            return this.extraLayer;
        }
        return super.get(n);
    }

    public int lastIndex() {
        // Counts only stored layers, so this is the last regular index, ignoring the extra layer,
        // and -1 when none are stored.
        return -1 + super.size();
    }

    @Override
    public int size() {
        return super.size() + (this.hasExtraLayer ? 1 : 0);
    }

    @NonNull
    @Override
    public final Iterator<AbsLayerSettings> iterator() {
        return obtainIterator();
    }

    private static final int POOL_SIZE = 40;
    // Released iterators kept for reuse.
    private static final PoolIterator[] pool;

    static {
        pool = new PoolIterator[POOL_SIZE];
    }

    public PoolIterator obtainIterator() {
        // The pool is static, so this lock is shared by all instances.
        synchronized (LayerSettingsList.pool) {
            for(int i = 0; i < POOL_SIZE; ++i) {
                final PoolIterator poolIterator = LayerSettingsList.pool[i];
                // A pooled iterator walks the list it was made for, so only this list's own are reused.
                if (poolIterator != null && poolIterator.list == this) {
                    LayerSettingsList.pool[i] = null;
                    if (poolIterator.released) {
                        poolIterator.reset();
                        return poolIterator;
                    }
                }
            }
        }
        // A new iterator joins the pool only after it is released.
        return new PoolIterator();
    }

    class PoolIterator implements Iterator {
        private final LayerSettingsList list = LayerSettingsList.this;
        /**
         * Checked in release so an iterator adds itself to the pool at most once.
         */
        private volatile boolean released = false;
        /**
         * A snapshot of size() including the extra layer; layers added later are not visited until
         * reset.
         */
        private int end = size();
        private int index = 0;

        private PoolIterator() {
            super();
        }

        @Override
        public Object next() {
            return this.nextLayer();
        }

        public void reset() {
            this.end = size();
            this.index = 0;
        }

        @Override
        public boolean hasNext() {
            if (index < this.end) {
                return true;
            } else {
                // Exhaustion hands the iterator back; a loop that stops early must call release
                // for it to be pooled.
                release();
                return false;
            }
        }

        public void release() {
            if (this.released) {
                return;
            }

            this.released = true;
            synchronized (LayerSettingsList.pool) {
                for (int i = 0; i < POOL_SIZE; ++i) {
                    // The first empty slot takes it; if all 40 are full the iterator is simply
                    // dropped.
                    if (pool[i] == null) {
                        pool[i] = this;
                        return;
                    }
                }
            }
        }

        public AbsLayerSettings nextLayer() {
            // Returns the layer at the current index, then advances.
            return LayerSettingsList.this.getLayer(this.index++);
        }
    }
}
