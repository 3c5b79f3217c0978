/*
 * Connects three buttons in the offline error layout to the matching click methods of
 * OfflineErrorDialogFragment. It keeps the views so they can be released later. The constructor
 * needs the inflated root that holds all three ids. The unbind method drops every listener and
 * reference the first time it runs and throws if called again.
 */
package pl.ixvenia.core.platform.ui.screen.common;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.onMessageChannelReady;
import o.onNavigationEvent;

import pl.ixvenia.prd.R;

public final class OfflineErrorDialogFragment_ViewBinding implements Unbinder {
    private OfflineErrorDialogFragment target;
    private View refreshButton;
    private View gotoOfflineDiscountsButton;
    private View gotoOfflineProgramsButton;

    @UiThread
    public OfflineErrorDialogFragment_ViewBinding(final OfflineErrorDialogFragment target, View source) {
        this.target = target;
        // Looks the view up by id inside source. The string names the handler method it is bound
        // to.
        View findRequiredView = onNavigationEvent.onNavigationEvent(source, R.id.errorRefreshButton, "method 'onRefreshButtonClick'");
        this.refreshButton = findRequiredView;
        findRequiredView.setOnClickListener(new onMessageChannelReady() {
            @Override // o.onMessageChannelReady
            public void extraCallback(View view) {
                target.onRefreshButtonClick();
            }
        });
        View findRequiredView2 = onNavigationEvent.onNavigationEvent(source, R.id.gotoOfflineDiscountsButton, "method 'onGotoOfflineDiscountsButtonClick'");
        this.gotoOfflineDiscountsButton = findRequiredView2;
        findRequiredView2.setOnClickListener(new onMessageChannelReady() {
            @Override // o.onMessageChannelReady
            public void extraCallback(View view) {
                target.onGotoOfflineDiscountsButtonClick();
            }
        });
        View findRequiredView3 = onNavigationEvent.onNavigationEvent(source, R.id.gotoOfflineProgramsButton, "method 'onGotoOfflineProgramsButtonClick'");
        this.gotoOfflineProgramsButton = findRequiredView3;
        findRequiredView3.setOnClickListener(new onMessageChannelReady() {
            @Override // o.onMessageChannelReady
            public void extraCallback(View view) {
                target.onGotoOfflineProgramsButtonClick();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void ICustomTabsCallback() {
        // target also serves as the bound flag: while it is non-null, the listeners are still
        // attached.
        if (this.target != null) {
            this.target = null;
            this.refreshButton.setOnClickListener(null);
            this.refreshButton = null;
            this.gotoOfflineDiscountsButton.setOnClickListener(null);
            this.gotoOfflineDiscountsButton = null;
            this.gotoOfflineProgramsButton.setOnClickListener(null);
            this.gotoOfflineProgramsButton = null;
            return;
        }
        // Reached only when the bindings were already cleared by an earlier call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
