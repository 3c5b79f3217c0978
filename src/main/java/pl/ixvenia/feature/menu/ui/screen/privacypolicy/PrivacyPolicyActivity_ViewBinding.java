/*
 * Connects PrivacyPolicyActivity to its layout: the constructor finds the view with id
 * privacy_text_wv and stores it in policyTextWv, and unbind clears that field. unbind works once;
 * a second call throws IllegalStateException because the first call clears target.
 */
package pl.ixvenia.feature.menu.ui.screen.privacypolicy;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewFinder;

import pl.ixvenia.prd.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyActivity target;

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
        this.target = target;

        target.policyTextWv = ViewFinder.findRequiredViewAsType(source, R.id.privacy_text_wv, "field 'policyTextWv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyPolicyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.policyTextWv = null;
    }
}
