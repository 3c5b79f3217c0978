/*
 * Declares a player interface with a nested boolean callback and a Builder that gathers everything
 * needed to construct the player. The public constructor wraps context-bound renderers and media
 * source factories as lambdas. It chains to a second constructor that adds the track selector,
 * load control, bandwidth meter and analytics defaults. That one chains to the last constructor,
 * which stores them and sets every other default. build then checks and sets the built flag and
 * passes the builder itself to the player's constructor.
 */
package o;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.PriorityTaskManager;

public interface PlayerFactory extends setHomeButtonEnabled {

    interface BooleanListener {
        void onChanged(boolean value);
    }
    final class Builder {

        int audioAttributesMode;
        ActionBar$OnMenuVisibilityListener wakeMode;
        boolean backgroundPriority;
        boolean pauseAtEndOfMediaItems;
        /**
         * Becomes true inside build and is tested at the start of build, so it records whether
         * this builder has already produced a player.
         */
        boolean built;
        boolean throwOnMainThread;
        boolean handleAudioBecomingNoisy;
        int context;
        /**
         * Each supplier field holds a no-argument lambda or constructor reference. The builder
         * only stores them and never calls them, so the objects are created wherever the suppliers
         * are later invoked.
         */
        internalRemoveGroup<onNavigationItemSelected> renderersFactorySupplier;
        internalRemoveGroup<inflateChildElements.ICustomTabsCallback> mediaSourceFactorySupplier;
        internalRemoveGroup<setColor> trackSelectorSupplier;
        internalRemoveGroup<removeOnMenuVisibilityListener> loadControlSupplier;
        internalRemoveGroup<DrawerArrowDrawable$ArrowDirection> bandwidthMeterSupplier;
        /**
         * Maps a getResourcesInternal value to the collector type; by default it is the
         * one-argument isDrawerIndicatorEnabled constructor reference.
         */
        com.google.common.base.Function<getResourcesInternal, getToolbarNavigationClickListener> analyticsCollectorFactory;
        Looper playerKit;
        hasStableIds stableIds;
        getResourcesInternal resources;
        boolean enabled;
        int initialMode;
        boolean secondaryEnabled;
        removeTabAt builtConfig;
        /**
         * No shown constructor assigns this field, so it stays null unless set elsewhere.
         */
        @Nullable
        PriorityTaskManager priorityTaskManager;
        long longTimeoutMs;
        /**
         * The constructors never assign timeoutMs, so it starts at 0. The unassigned boolean
         * fields likewise start false.
         */
        long timeoutMs;
        long shortIncrementMs;
        long longIncrementMs;
        long shortTimeoutMs;
        /**
         * The Context given to the builder is stored under this name and also captured by the
         * default supplier lambdas.
         */
        final Context notificationCallback;
        public Builder(Context context2) {
            // Context-bound factories are wrapped in lambdas, so each object is built from this
            // context only when its supplier is called.
            this(context2, () -> createRenderersFactory(context2), () -> createMediaSourceFactory(context2));
        }
        private static onNavigationItemSelected createRenderersFactory(Context context) {
            return new StyleRes(context);
        }
        private static inflateChildElements.ICustomTabsCallback createMediaSourceFactory(Context context) {
            return new onAnimationUpdate(context, new hasWindowFeature());
        }
        private Builder(Context context2, internalRemoveGroup<onNavigationItemSelected> renderersFactorySupplier, internalRemoveGroup<inflateChildElements.ICustomTabsCallback> mediaSourceFactorySupplier) {
            // Fills the remaining slots. The track selector and bandwidth meter are built from the
            // context, the load control comes from a no-argument constructor reference, and the
            // analytics collector comes from a one-argument one.
            this(context2, renderersFactorySupplier, mediaSourceFactorySupplier, () -> createTrackSelector(context2), multiple::new, () -> createBandwidthMeter(context2), isDrawerIndicatorEnabled::new);
        }
        private static setColor createTrackSelector(Context context) {
            return new setConstantSize(context);
        }
        private static DrawerArrowDrawable$ArrowDirection createBandwidthMeter(Context context) {
            return getStateSet.ICustomTabsCallback(context);
        }
        private Builder(Context context2, internalRemoveGroup<onNavigationItemSelected> renderersFactorySupplier, internalRemoveGroup<inflateChildElements.ICustomTabsCallback> mediaSourceFactorySupplier, internalRemoveGroup<setColor> trackSelectorSupplier, internalRemoveGroup<removeOnMenuVisibilityListener> loadControlSupplier, internalRemoveGroup<DrawerArrowDrawable$ArrowDirection> bandwidthMeterSupplier, com.google.common.base.Function<getResourcesInternal, getToolbarNavigationClickListener> analyticsCollectorFactory) {
            this.notificationCallback = context2;
            this.renderersFactorySupplier = renderersFactorySupplier;
            this.mediaSourceFactorySupplier = mediaSourceFactorySupplier;
            this.trackSelectorSupplier = trackSelectorSupplier;
            this.loadControlSupplier = loadControlSupplier;
            this.bandwidthMeterSupplier = bandwidthMeterSupplier;
            this.analyticsCollectorFactory = analyticsCollectorFactory;
            // The Looper is fetched once, when the builder is constructed, not when build runs.
            this.playerKit = playSequentially.onNavigationEvent();
            this.stableIds = hasStableIds.ICustomTabsCallback;
            this.initialMode = 0;
            this.context = 1;
            this.audioAttributesMode = 0;
            this.enabled = true;
            this.wakeMode = ActionBar$OnMenuVisibilityListener.extraCallbackWithResult;
            // Default values: the increments are 5000 and 15000, and the short and long timeouts
            // below are 500 and 2000.
            this.shortIncrementMs = 5000;
            this.longIncrementMs = 15000;
            this.builtConfig = new RestrictTo.ICustomTabsCallback().onNavigationEvent();
            this.resources = getResourcesInternal.ICustomTabsCallback;
            this.shortTimeoutMs = 500;
            this.longTimeoutMs = 2000;
            this.secondaryEnabled = true;
        }
        onMenuVisibilityChanged build() {
            // The check receives !built: true on the first call and false on any later call on the
            // same builder.
            CollapsibleActionView.ICustomTabsCallback(!this.built);
            // The flag is set before the player is constructed, so it stays true even if that
            // constructor throws.
            this.built = true;
            // The player receives this builder object itself, not a copy of its fields.
            return new onMenuVisibilityChanged(this);
        }
    }
}
