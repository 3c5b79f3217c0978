package o;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * The app's base activity (BaseActivity) under the name that the custom virtual card screen gives
 * it, with its members under that screen's names: layout, toolbar, loading/error/empty/content
 * states, image loading, the toolbar's title and tracked menu, and landscape mode.
 */
public abstract class listenForSharedVariable extends BaseActivity {
    /** The view model factory (BaseActivity's viewModelFactory). */
    protected common.ViewModelFactory ICustomTabsCallback_3;

    protected abstract int mayLaunchUrl();

    protected abstract boolean extraCommand();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ICustomTabsCallback_3 = viewModelFactory;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final int getLayoutId() {
        return mayLaunchUrl();
    }

    @Override
    public final boolean hasToolbar() {
        return extraCommand();
    }

    protected final void newSession() {
        initViews();
    }

    protected final void asInterface() {
        showLoading();
    }

    protected final void ICustomTabsCallback(Throwable error, View.OnClickListener retryListener) {
        showError(error, retryListener);
    }

    protected final void extraCallbackWithResult(View.OnClickListener retryListener) {
        showEmptyState(retryListener);
    }

    protected final void setDefaultImpl() {
        showContent();
    }

    protected final void receiveFile() {
        setupLandscapeMode();
    }

    protected final void extraCallback(String id, String url, ImageView imageView) {
        loadImage(id, url, imageView);
    }

    /** The image with its corners rounded as corners gives. */
    protected final void onMessageChannelReady(String id, String url, ImageView imageView, setIds corners) {
        imageView.setOutlineProvider(corners);
        imageView.setClipToOutline(true);
        loadImage(id, url, imageView);
    }

    protected final void onMessageChannelReady(String title) {
        setToolbarTitle(title);
    }

    protected final void extraCallback(int menuRes, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listener, String telemetryName) {
        setMenu(menuRes, listener, telemetryName);
    }
}
