package o;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

/**
 * Base of the flyer viewer's ad pages (native ad, Ad Manager banner, banner image). It keeps whether
 * the page's ad loaded or failed, runs the load timeout (the page's ready timer) while the page is
 * resumed, and hands a failed ad of the current page to the parent that implements Listener.
 */
public abstract class BaseAdFragment extends FlyerPageFragment {
    private boolean adLoaded;
    private boolean adFailed;

    /** The parent (fragment or activity) that hears when the current page's ad fails. */
    public interface Listener {
        void onAdFailed();
    }

    /** What is shown instead of an ad that failed. */
    public interface Fallback {
        void show();
    }

    public BaseAdFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    /** A loaded ad makes the page ready, so the load timeout no longer fires for it. */
    protected final void setAdLoaded(boolean loaded) {
        this.adLoaded = loaded;
        setReady(loaded);
    }

    protected final void setAdFailed(boolean failed) {
        this.adFailed = failed;
    }

    protected final void startLoadTimeout() {
        scheduleReady();
    }

    protected final void cancelLoadTimeout() {
        cancelScheduledReady();
    }

    protected final void resumeAds() {
        startLoadTimeout();
    }

    protected final void pauseAds() {
        cancelLoadTimeout();
    }

    /** The page on screen is the resumed one. */
    protected final boolean isCurrentPage() {
        return isPageResumed();
    }

    protected final boolean isAdEnabled() {
        return isCurrentPage();
    }

    /** An impression is counted only for an ad that loaded. */
    protected final boolean isTrackingEnabled() {
        return adLoaded && !adFailed;
    }

    protected final Listener getListener() {
        Fragment parent = getParentFragment();
        if (parent instanceof Listener) {
            return (Listener) parent;
        }
        return getActivity() instanceof Listener ? (Listener) getActivity() : null;
    }

    /** The parent's handling of the failed ad, or null without a listener. */
    protected final Fallback fallbackAd() {
        Listener listener = getListener();
        return listener == null ? null : listener::onAdFailed;
    }

    /** Called when the page is selected in the slider. */
    public void onSelected() {
    }

    /** Called when the slider resets its ads. */
    public void onAdsReset() {
    }
}
