/*
 * Narrows the return type of each builder method it overrides from buildRccMetadata to
 * ImageOptions, so that a chain of calls stays typed as ImageOptions without casts at the call
 * site. Each override only calls the superclass version with the same arguments and casts what
 * comes back. The class declares no fields of its own, so all option state lives in the
 * superclass. If a superclass method returned an object that is not an ImageOptions, the cast
 * would throw ClassCastException at that call. clone goes through the no-argument
 * extraCallbackWithResult rather than Object.clone.
 */
package app

import android.graphics.Bitmap
import androidx.annotation.CheckResult
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import com.bumptech.glide.load.Key
import o.`MediaControllerCompat$TransportControlsBase`
import o.`MediaSessionCompat$Callback$StubApi23`
import o.ParceledListSliceAdapterApi21
import o.buildRccMetadata
import o.getPlaybackState
import o.hasHeart
import o.keySet
import o.newThumbRating

/**
 * Request options whose builder calls all return this type.
 */
class ImageOptions : buildRccMetadata(), Cloneable {
    override fun ICustomTabsCallback(): ImageOptions {
        return super.ICustomTabsCallback() as ImageOptions
    }

    /**
     * CheckResult makes lint flag callers that drop the returned object, so a chained result is
     * not lost by mistake.
     */
    @CheckResult
    override fun ICustomTabsCallback(@FloatRange(from = 0.0, to = 1.0) f: Float): ImageOptions {
        return super.ICustomTabsCallback(f) as ImageOptions
    }

    @CheckResult
    override fun ICustomTabsCallback(i: Int, i2: Int): ImageOptions {
        return super.ICustomTabsCallback(i, i2) as ImageOptions
    }

    @CheckResult
    override fun ICustomTabsCallback(transportControls: `MediaControllerCompat$TransportControlsBase`): ImageOptions {
        return super.ICustomTabsCallback(transportControls) as ImageOptions
    }

    @CheckResult
    override fun ICustomTabsCallback(state: getPlaybackState): ImageOptions {
        return super.ICustomTabsCallback(state) as ImageOptions
    }

    @CheckResult
    override fun ICustomTabsCallback(heart: hasHeart<Bitmap>): ImageOptions {
        return super.ICustomTabsCallback(heart) as ImageOptions
    }

    @CheckResult
    override fun ICustomTabsCallback(z: Boolean): ImageOptions {
        return super.ICustomTabsCallback(z) as ImageOptions
    }

    @CheckResult
    override fun `ICustomTabsCallback$Default`(): ImageOptions {
        return super.`ICustomTabsCallback$Default`() as ImageOptions
    }

    @CheckResult
    override fun ITrustedWebActivityCallback(): ImageOptions {
        return super.ITrustedWebActivityCallback() as ImageOptions
    }

    override fun `ITrustedWebActivityCallback$Stub`(): ImageOptions {
        return super.`ITrustedWebActivityCallback$Stub`() as ImageOptions
    }

    @CheckResult
    override fun `ITrustedWebActivityCallback$Stub$Proxy`(): ImageOptions {
        return super.`ITrustedWebActivityCallback$Stub$Proxy`() as ImageOptions
    }

    @CheckResult
    override fun asBinder(): ImageOptions {
        return super.asBinder() as ImageOptions
    }

    @CheckResult
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone is never called on this path, so the declared CloneNotSupportedException
        // can only come from what extraCallbackWithResult does in the superclass.
        return extraCallbackWithResult()
    }

    @CheckResult
    override fun extraCallback(set: keySet): ImageOptions {
        return super.extraCallback(set) as ImageOptions
    }

    @CheckResult
    override fun extraCallbackWithResult(): ImageOptions {
        return super.extraCallbackWithResult() as ImageOptions
    }

    @CheckResult
    override fun extraCallbackWithResult(@DrawableRes i: Int): ImageOptions {
        return super.extraCallbackWithResult(i) as ImageOptions
    }

    @CheckResult
    override fun extraCallbackWithResult(api: ParceledListSliceAdapterApi21): ImageOptions {
        return super.extraCallbackWithResult(api) as ImageOptions
    }

    /**
     * The type parameter Y ties the value y to the type argument of rating, so a mismatched pair
     * fails to compile rather than at runtime.
     */
    @CheckResult
    override fun <Y> extraCallbackWithResult(rating: newThumbRating<Y>, y: Y): ImageOptions {
        return super.extraCallbackWithResult(rating, y) as ImageOptions
    }

    @CheckResult
    override fun extraCallbackWithResult(rating: Key): ImageOptions {
        return super.extraCallbackWithResult(rating) as ImageOptions
    }

    @CheckResult
    override fun onExtraCallback(): ImageOptions {
        return super.onExtraCallback() as ImageOptions
    }

    @CheckResult
    override fun onMessageChannelReady(): ImageOptions {
        return super.onMessageChannelReady() as ImageOptions
    }

    @CheckResult
    override fun onMessageChannelReady(i: Int): ImageOptions {
        return super.onMessageChannelReady(i) as ImageOptions
    }

    @CheckResult
    override fun onMessageChannelReady(z: Boolean): ImageOptions {
        return super.onMessageChannelReady(z) as ImageOptions
    }

    /**
     * SafeVarargs silences the generic-vararg warning for callers; the array is spread with * into
     * the superclass call, so the order of the hearts is kept.
     */
    @SafeVarargs
    @CheckResult
    override fun onMessageChannelReady(vararg hearts: hasHeart<Bitmap>): ImageOptions {
        return super.onMessageChannelReady(*hearts) as ImageOptions
    }

    @CheckResult
    override fun onNavigationEvent(): ImageOptions {
        return super.onNavigationEvent() as ImageOptions
    }

    @CheckResult
    override fun onNavigationEvent(cls: Class<*>): ImageOptions {
        return super.onNavigationEvent(cls) as ImageOptions
    }

    @CheckResult
    override fun onNavigationEvent(api: `MediaSessionCompat$Callback$StubApi23`<*>): ImageOptions {
        return super.onNavigationEvent(api) as ImageOptions
    }
}
