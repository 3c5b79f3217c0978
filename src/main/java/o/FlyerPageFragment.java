/*
 * Base fragment for one flyer page: it holds the page model, zoom flags, ready flag and adapter
 * position, and talks to its parent fragment through interfaces the parent may implement. The page
 * model, zoom availability and position travel in an arguments Bundle written by createArguments
 * and read back by readArguments under the same three keys. On resume a page that is a
 * RecyclablePage is recycled, the parent is picked up as PageStateListener and told the page
 * resumed; on pause the page is released, the parent is told, and the listener is dropped.
 * scheduleReady posts a delayed check that calls the parent's ReadyCallback if the page is still
 * resumed and not yet ready, and cancelScheduledReady removes every pending check.
 */
package o;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import pl.ixvenia.datasource.model.response.FlyerPage;
import pl.ixvenia.datasource.model.response.FlyerPageType;
import pl.ixvenia.datasource.model.response.shoppinglists.ExtendedProductSLModel;
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel;

public abstract class FlyerPageFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    private PaintSettings paintCompat;
    private boolean ready;
    private boolean zoomEnabled;
    private boolean immediate;
    private FlyerSliderPageModel pageModel;
    private boolean resumed;
    private boolean zoomAvailable;
    private PageStateListener parentListener;
    /**
     * Stays -1 when no arguments are set or the key is absent.
     */
    private int positionInAdapter = -1;
    /**
     * Used only for the ready timer, which lets cancelScheduledReady clear every message on it
     * without touching anything else.
     */
    private final Handler handler = new Handler();
    /**
     * Wraps ReadyCallbackProvider so the parent lookup happens when the callback is requested, not
     * in the constructor, where no parent fragment is attached yet.
     */
    private final LazyValue parentProvider;

    /**
     * Implemented by the parent fragment to learn that a page's ready timer fired while the page
     * was resumed and not ready.
     */
    public interface ReadyCallback {
        void onReady();
    }

    public void onPageReady() {
    }

    /**
     * Taps on a page, handed to the parent fragment that implements it.
     */
    public interface TouchListener {
        void onProductTapped(ExtendedProductSLModel product);

        void onEmptyAreaTapped();

        void onMarkerShown();

        void onTapReset();
    }

    /**
     * The layout id goes to Fragment's constructor, which inflates it as this fragment's view.
     */
    public FlyerPageFragment(@LayoutRes int i) {
        super(i);
        // Lazily looks up the parent fragment as the ready callback.
        final class ReadyCallbackProvider extends FunctionBase implements NoArgFunction {
            ReadyCallbackProvider() {
                super(0);
            }

            @Override
            public final FlyerPageFragment.ReadyCallback invoke() {
                Fragment parentFragment = FlyerPageFragment.this.getParentFragment();
                // Null when there is no parent fragment or the parent does not implement
                // ReadyCallback.
                return (FlyerPageFragment.ReadyCallback) (!(parentFragment instanceof FlyerPageFragment.ReadyCallback) ? null : parentFragment);
            }
        }
        this.parentProvider = LazyValues.of(new ReadyCallbackProvider());
    }

    public final void setReady(boolean z) {
        this.ready = z;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final void setImmediate(boolean z) {
        this.immediate = z;
    }

    public final boolean isPageResumed() {
        return this.resumed;
    }

    public final boolean isZoomEnabled() {
        return this.zoomEnabled;
    }

    public final void setZoomEnabled(boolean z) {
        this.zoomEnabled = z;
    }

    public final void setZoomAvailable(boolean z) {
        this.zoomAvailable = z;
    }

    public final boolean isZoomAvailable() {
        return this.zoomAvailable;
    }

    public final FlyerSliderPageModel getPageModel() {
        return this.pageModel;
    }

    public final void setPageModel(FlyerSliderPageModel flyerSliderPageModel) {
        this.pageModel = flyerSliderPageModel;
    }

    public final PaintSettings getPaintCompat() {
        return this.paintCompat;
    }

    public final void setPaintCompat(PaintSettings paintCompat) {
        this.paintCompat = paintCompat;
    }

    public final PageStateListener getParentListener() {
        return this.parentListener;
    }

    /**
     * Null in the same cases as the provider, so callers check before use.
     */
    protected final ReadyCallback getReadyCallback() {
        return (ReadyCallback) this.parentProvider.getValue();
    }

    private final void attachParentListener() {
        Fragment parentFragment = getParentFragment();
        // Null when the parent is missing or is not a PageStateListener; every caller checks for
        // null.
        this.parentListener = (PageStateListener) (!(parentFragment instanceof PageStateListener) ? null : parentFragment);
    }

    private final void detachParentListener() {
        this.parentListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the parent is told, so the reported resumed flag is true here.
        this.resumed = true;
        FlyerPageFragment flyerPageFragment = this;
        // Only pages that also implement RecyclablePage get onRecycle here and onRelease on pause.
        if (!(flyerPageFragment instanceof RecyclablePage)) {
            flyerPageFragment = null;
        }
        RecyclablePage recyclablePage = (RecyclablePage) flyerPageFragment;
        if (recyclablePage != null) {
            recyclablePage.onRecycle();
        }
        // Reattached on every resume because onPause clears it.
        attachParentListener();
        PageStateListener parentListener = getParentListener();
        if (parentListener != null) {
            // Reports zoomEnabled, the resumed flag and whether the page is a regular,
            // non-advertisement page.
            parentListener.onPageResumed(this.zoomEnabled, this.resumed, isRegularPage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
        FlyerPageFragment flyerPageFragment = this;
        if (!(flyerPageFragment instanceof RecyclablePage)) {
            flyerPageFragment = null;
        }
        RecyclablePage recyclablePage = (RecyclablePage) flyerPageFragment;
        if (recyclablePage != null) {
            recyclablePage.onRelease();
        }
        PageStateListener parentListener = getParentListener();
        if (parentListener != null) {
            parentListener.onPagePaused();
        }
        // Dropped after onPagePaused so the parent still receives the pause call.
        detachParentListener();
    }

    protected final boolean isResumedAndZoomEnabled() {
        return this.resumed && this.zoomEnabled;
    }

    /**
     * True only when model, flyer page and type are all present and the type is not an
     * advertisement; any missing piece counts as not regular.
     */
    protected final boolean isRegularPage() {
        FlyerPageType type;
        FlyerSliderPageModel flyerSliderPageModel = this.pageModel;
        if (flyerSliderPageModel != null) {
            FlyerPage flyerPage = flyerSliderPageModel.getFlyerPage();
            if (flyerPage != null && (type = flyerPage.getType()) != null && !type.isAdvertisement()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The keys here must match those read in readArguments.
     */
    protected final Bundle createArguments(FlyerSliderPageModel flyerSliderPageModel, boolean z, int i) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("FLYER_PAGE", flyerSliderPageModel);
        bundle.putBoolean("IS_ZOOM_AVAILABLE", z);
        bundle.putInt("POSITION_IN_ADAPTER", i);
        return bundle;
    }

    protected final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            setPageModel((FlyerSliderPageModel) arguments.getParcelable("FLYER_PAGE"));
            setZoomAvailable(arguments.getBoolean("IS_ZOOM_AVAILABLE"));
            this.positionInAdapter = arguments.getInt("POSITION_IN_ADAPTER", -1);
        }
    }

    /**
     * Delay is 0 ms when immediate is set, else 5000 ms; the check runs at firing time, so a page
     * paused or marked ready within those 5 seconds gets no onReady. Each call posts another check
     * without removing earlier ones.
     */
    protected final void scheduleReady() {
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                FlyerPageFragment flyerPageFragment = FlyerPageFragment.this;
                // Example: resumed at 0 ms, never marked ready, still resumed at 5000 ms, so the
                // parent's onReady runs.
                if (flyerPageFragment.isReady() || !flyerPageFragment.isPageResumed()) {
                    return;
                }
                FlyerPageFragment.ReadyCallback readyCallback = flyerPageFragment.getReadyCallback();
                if (readyCallback != null) {
                    readyCallback.onReady();
                }
            }
        }, this.immediate ? 0L : 5000L);
    }

    protected final void cancelScheduledReady() {
        // A null token removes every callback and message on this handler, which are only the
        // pending ready checks.
        this.handler.removeCallbacksAndMessages(null);
    }

    // The members below are the page's state under the names that the page fragments call.
    protected final FlyerSliderPageModel pageModel() {
        return getPageModel();
    }

    protected final void initPage() {
        readArguments();
    }

    protected final void setPageLoaded(boolean loaded) {
        setReady(loaded);
    }

    protected final boolean isImageReady() {
        return isReady();
    }

    protected final boolean isZoomable() {
        return isZoomAvailable();
    }

    protected final boolean isPageVisible() {
        return isPageResumed();
    }

    protected final int pageIndex() {
        return this.positionInAdapter;
    }

    /**
     * Returns 0 while no parent listener is attached, for example after onPause.
     */
    protected final int pageCount() {
        PageStateListener listener = getParentListener();
        return listener != null ? listener.getPageCount() : 0;
    }

    protected final PageStateListener loadListener() {
        return getParentListener();
    }

    /**
     * Looked up on each call; null when the parent does not implement TouchListener.
     */
    protected final TouchListener touchListener() {
        Fragment parentFragment = getParentFragment();
        return parentFragment instanceof TouchListener ? (TouchListener) parentFragment : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
