/*
 * Hosts the photo editor as an Activity and serves as the context its views inflate from. It keeps
 * a default inflater, an asynchronous inflater and a themed context wrapper, all built in onCreate
 * and rebuilt by setTheme, and hands them out through ImgLyContext. A StateHandler is created
 * lazily, under a fair lock, on first demand. Lifecycle callbacks install and flush an HTTP
 * response cache, forward pause, resume and release to the first PesdkFragment in the view tree,
 * and release or reacquire the GL renderer. Activity results are routed to callbacks by the
 * request codes it hands out.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnyThread;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.ThreadUtils;

public class PesdkActivity extends Activity implements ImgLyContext, common.HostActivity {

    /**
     * This value is read when installHttpCache runs, so a change affects only later installs. A
     * value of 12 gives 12 * 1024 * 1024 = 12,582,912 bytes. The product is formed in int before
     * widening, so values must stay below 2048.
     */
    public static int httpCacheSizeMb = 12;
    private LayoutInflater layoutInflater;
    private androidx.asynclayoutinflater.view.AsyncLayoutInflater asyncLayoutInflater;
    private ImgLyContextWrapper contextWrapper;
    private int nextRequestCode = 0;
    /**
     * Pending callbacks keyed by request code. Entries are added on the main thread and removed
     * when the matching result arrives.
     */
    private HashMap<Integer, ActivityResultCallback> resultCallbacks = new HashMap<>();
    /**
     * Only a found fragment is cached, so while none exists each getPesdkFragment call searches
     * the view tree again.
     */
    private PesdkFragment cachedPesdkFragment;
    private ImgLyIntentConfig intentConfig = null;
    private StateHandler stateHandler = null;
    public String resultAction = null;
    public String resultPermission = null;
    private Lock lock = new ReentrantLock(true);

    /**
     * These static helpers accept the activity itself or any ImgLyContextWrapper, since both
     * implement ImgLyContext. Any other context throws IllegalArgumentException.
     */
    public static LayoutInflater inflaterOf(Context context) {
        if (context instanceof ImgLyContext) {
            return ((ImgLyContext) context).getDefaultInflater();
        } else {
            throw new IllegalArgumentException("Context needs to be an ImgLyContext");
        }
    }

    public static LayoutInflater inflaterOf(Context context, int i2) {
        if (context instanceof ImgLyContext) {
            return ((ImgLyContext) context).getInflater(i2);
        } else {
            throw new IllegalArgumentException("Context needs to be an ImgLyContext");
        }
    }

    public static ImgLyContextWrapper contextWrapperOf(Context context) {
        if (context instanceof ImgLyContext) {
            return ((ImgLyContext) context).getContextWrapper(0);
        } else {
            throw new IllegalArgumentException("Context needs to be an ImgLyContext");
        }
    }

    @Override
    public LayoutInflater getDefaultInflater() {
        return this.layoutInflater;
    }

    @Override
    public LayoutInflater getInflater(int i) {
        // Theme 0 reuses the shared inflater. Any other theme resource gets a new wrapper and a
        // new inflater on every call, with no caching.
        if (i == 0) {
            return this.layoutInflater;
        } else {
            return LayoutInflater.from(
                new ImgLyContextWrapper(this, i)
            );
        }
    }

    @Override
    public ImgLyContextWrapper getContextWrapper(int i) {
        if (i == 0) {
            return this.contextWrapper;
        } else {
            return new ImgLyContextWrapper(this, i);
        }
    }

    @Override
    public void setTheme(int i) {
        // Each of the three fields gets its own wrapper for the new theme, and ImageSource is
        // given the theme too. onCreate overwrites these fields, so only setTheme calls made after
        // onCreate keep their themed inflaters.
        super.setTheme(i);
        layoutInflater = LayoutInflater.from(new ImgLyContextWrapper(this, i));
        asyncLayoutInflater = new androidx.asynclayoutinflater.view.AsyncLayoutInflater(new ImgLyContextWrapper(this, i));
        contextWrapper = new ImgLyContextWrapper(this, i);

        ImageSource.setTheme(i);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        installHttpCache();

        layoutInflater = LayoutInflater.from(this);
        asyncLayoutInflater = new androidx.asynclayoutinflater.view.AsyncLayoutInflater(this);
        contextWrapper = new ImgLyContextWrapper(this, 0);

        // The first getIntentConfig call parses the launching intent and caches the result for
        // every later call.
        resultAction = getIntentConfig().getPrimaryExtra();
        resultPermission = getIntentConfig().getSecondaryExtra();
    }

    /** Builds the editor's state handler (behind its edition's licence check) before any view reads it. */
    protected void initComponents() {
        createStateHandler();
    }

    public PesdkFragment getPesdkFragment() {
        if (cachedPesdkFragment == null) {
            cachedPesdkFragment = findPesdkFragment((ViewGroup) getWindow().getDecorView().getRootView());
        }

        return cachedPesdkFragment;
    }

    // Depth-first search of the view tree for the first PesdkFragment
    public PesdkFragment findPesdkFragment(ViewGroup viewGroup) {
        // Children are checked in index order, and each ViewGroup child is searched fully before
        // its next sibling. Null means there is no PesdkFragment anywhere below viewGroup.
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View child = viewGroup.getChildAt(i);

            if ((child instanceof PesdkFragment)) {
                return (PesdkFragment) child;
            }

            if (child instanceof ViewGroup) {
                PesdkFragment result = findPesdkFragment((ViewGroup) child);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    protected void installHttpCache() {
        try {
            // The external cache dir is preferred; when it is null or missing, the internal cache
            // dir is used, with the cache in an http subfolder. An IOException is printed and
            // swallowed, leaving the activity running without this cache.
            File httpCacheDir = AppContextProvider.getContext().getExternalCacheDir();
            if (httpCacheDir == null || !httpCacheDir.exists()) {
                httpCacheDir = AppContextProvider.getContext().getCacheDir();
            }
            long httpCacheSize = httpCacheSizeMb * 1024 * 1024;
            HttpResponseCache.install(new File(httpCacheDir, "http"), httpCacheSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected void flushHttpCache() {
        HttpResponseCache cache = HttpResponseCache.getInstalled();
        if (cache != null) {
            cache.flush();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        PesdkFragment pesdkFragment = getPesdkFragment();
        if (pesdkFragment != null) {
            pesdkFragment.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // The renderer is released on stop and acquired again in onResume.
        ThreadUtils.saveReleaseGlRender();
    }

    @Override
    public void onResume() {
        super.onResume();

        PesdkFragment pesdkFragment = getPesdkFragment();
        if (pesdkFragment != null) {
            pesdkFragment.resume();
        }

        ThreadUtils.acquireGlRender();
    }

    @Override
    protected void onDestroy() {
        // Only a finishing destroy releases the fragment, flushes the cache and releases the
        // renderer. A destroy for recreation, such as a configuration change, skips all three.
        if (isFinishing()) {
            PesdkFragment pesdkFragment = getPesdkFragment();
            if (pesdkFragment != null) {
                pesdkFragment.release();
            }
            flushHttpCache();
            ThreadUtils.saveReleaseGlRender();
        }
        super.onDestroy();
    }

    @Deprecated
    @Override
    public Intent getIntent() {
        return super.getIntent();
    }

    public ImgLyIntentConfig getIntentConfig() {
        if (intentConfig != null) {
            return intentConfig;
        }

        intentConfig = ImgLyIntentConfig.fromIntent(super.getIntent());
        return intentConfig;
    }

    /**
     * Returns true only for the call that actually built the handler, and the lock makes
     * concurrent first calls build it once. When getEdition returns null, as it does by default,
     * the constructor without an Edition is used.
     */
    public boolean createStateHandler() {
        lock.lock();
        boolean isFirstCreate = false;
        try {
            if (stateHandler == null) {
                final Edition configuration = getEdition();
                final EditorSettings load = getIntentConfig().getEditorSettings();
                stateHandler = (configuration == null ? new StateHandler(this, load) :
                    new StateHandler(this, configuration, load));

                isFirstCreate = true;
            }
        } finally {
            lock.unlock();
        }

        return isFirstCreate;
    }

    @Override
    public StateHandler getStateHandler() {
        // The unlocked check skips the lock once the handler exists. createStateHandler checks
        // again under the lock.
        if (stateHandler == null) {
            createStateHandler();
        }

        return stateHandler;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public AssetConfig getAssetConfig() {
        // Calls the state handler's ICustomTabsCallback with AssetConfig.class and returns the
        // result unchanged.
        return this.getStateHandler().ICustomTabsCallback(AssetConfig.class);
    }

    @AnyThread
    public void startActivityWithCallback(final Intent intent, final ActivityResultCallback callback) {
        // Posting to the main thread keeps the counter and the callback map on that thread, where
        // onActivityResult also runs. This lets callers use the method from any thread.
        ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
            @Override
            public void run() {
                // Codes start at 0 and grow by one per launch, so each pending launch has its own
                // key.
                int i = nextRequestCode++;

                resultCallbacks.put(i, callback);
                startActivityForResult(intent, i);
            }
        });
    }

    /** The panels' name for startActivityWithCallback. */
    @Override
    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        startActivityWithCallback(intent, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removing the entry makes each callback fire at most once. A result with an unknown code
        // only logs an error.
        ActivityResultCallback callback = resultCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        } else {
            Log.e("IMGLY", "OnActivityResult callback is null");
        }
    }

    /**
     * Subclasses override this to supply an Edition. Returning null selects the StateHandler
     * constructor without one.
     */
    protected Edition getEdition() {
        return null;
    }

    public interface ActivityResultCallback {
        void onResult(int i, final Intent data);
    }

    /**
     * This inner class is non-static, so every wrapper forwards state handler, asset config and
     * inflater requests to its enclosing activity. getDefaultInflater returns the activity's
     * inflater whatever theme this wrapper carries.
     */
    public class ImgLyContextWrapper extends ContextThemeWrapper implements ImgLyContext {

        public ImgLyContextWrapper(Context baseContext, int themeRes) {
            super(baseContext, themeRes);
        }

        @Override
        public StateHandler getStateHandler() {
            return PesdkActivity.this.getStateHandler();
        }

        @Override
        public AssetConfig getAssetConfig() {
            return PesdkActivity.this.getAssetConfig();
        }

        @Override
        public LayoutInflater getDefaultInflater() {
            return PesdkActivity.this.layoutInflater;
        }

        @Override
        public LayoutInflater getInflater(int i) {
            return PesdkActivity.this.getInflater(i);
        }

        @Override
        public ImgLyContextWrapper getContextWrapper(int i) {
            return PesdkActivity.this.getContextWrapper(i);
        }
    }
}
