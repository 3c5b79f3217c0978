/*
 * Pairs a ViewModelStore with an optional SavedStateRegistryOwner. The nested factory, reached
 * through the static onNavigationEvent instance, builds one from a ViewModelStoreOwner's store,
 * with or without a registry owner.
 */
package o;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public final class fire {
    public static final extraCallbackWithResult onNavigationEvent = new extraCallbackWithResult(null);

    private final SavedStateRegistryOwner extraCallback;
    private final ViewModelStore extraCallbackWithResult;

    public fire(ViewModelStore viewModelStore, SavedStateRegistryOwner owner) {
        this.extraCallbackWithResult = viewModelStore;
        this.extraCallback = owner;
    }

    /**
     * Bit 2 of mask sets the registry owner to null; the single-argument factory method passes
     * mask 2 for exactly this.
     */
    public fire(ViewModelStore viewModelStore, SavedStateRegistryOwner savedStateRegistryOwner, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(viewModelStore, (mask & 2) != 0 ? null : savedStateRegistryOwner);
    }

    public final ViewModelStore ICustomTabsCallback() {
        return this.extraCallbackWithResult;
    }

    /**
     * Returns null for instances built by the factory method that takes only a
     * ViewModelStoreOwner.
     */
    public final SavedStateRegistryOwner onMessageChannelReady() {
        return this.extraCallback;
    }

    public static final class extraCallbackWithResult {
        private extraCallbackWithResult() {
        }

        public extraCallbackWithResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final fire onMessageChannelReady(ViewModelStoreOwner owner, SavedStateRegistryOwner savedStateRegistryOwner) {
            ViewModelStore viewModelStore = owner.getViewModelStore();
            return new fire(viewModelStore, savedStateRegistryOwner);
        }

        /**
         * Equivalent to onMessageChannelReady(owner, null), reached through the default-argument
         * constructor.
         */
        public final fire extraCallbackWithResult(ViewModelStoreOwner owner) {
            ViewModelStore viewModelStore = owner.getViewModelStore();
            return new fire(viewModelStore, null, 2, null);
        }
    }
}
