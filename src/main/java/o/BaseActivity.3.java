package o;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
    private Bundle savedState;
    // 0 = stopped, 1 = started, 2 = resumed
    private int state;
    private setTooltipText tooltip;
    private ListenerHolder listener;

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.listener = new ListenerHolder();
        this.savedState = ((bundle != null) ? bundle.getBundle("YouTubeBaseActivity.KEY_PLAYER_VIEW_STATE") : null);
    }

    @Override
    protected void onDestroy() {
        if (this.tooltip != null) {
            this.tooltip.extraCallback(this.isFinishing());
        }
        super.onDestroy();
    }

    final setTooltipText.ICustomTabsCallback getListener() {
        return this.listener;
    }

    @Override
    protected void onPause() {
        this.state = 1;
        if (this.tooltip != null) {
            this.tooltip.onNavigationEvent();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.state = 2;
        if (this.tooltip != null) {
            this.tooltip.onMessageChannelReady();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBundle("YouTubeBaseActivity.KEY_PLAYER_VIEW_STATE", (this.tooltip != null) ? this.tooltip.extraCallbackWithResult() : this.savedState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.state = 1;
        if (this.tooltip != null) {
            this.tooltip.ICustomTabsCallback();
        }
    }

    @Override
    protected void onStop() {
        this.state = 0;
        if (this.tooltip != null) {
            this.tooltip.extraCallback();
        }
        super.onStop();
    }

    final class ListenerHolder implements setTooltipText.ICustomTabsCallback {
        @Override
        public final void ICustomTabsCallback(final setTooltipText view) {
            if (BaseActivity.this.tooltip != null && BaseActivity.this.tooltip != view) {
                BaseActivity.this.tooltip.onMessageChannelReady(true);
            }
            BaseActivity.this.tooltip = view;
            if (BaseActivity.this.state > 0) {
                view.ICustomTabsCallback();
            }
            if (BaseActivity.this.state >= 2) {
                view.onMessageChannelReady();
            }
        }
    }
}
