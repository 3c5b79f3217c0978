/*
 * Connects the WebView of a ContactFormActivity to the source view and clears the field on unbind.
 * Unbinding a second time throws, because the first call clears the stored target.
 */
package pl.ixvenia.feature.menu.ui.screen.contact;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class ContactFormActivity_ViewBinding implements Unbinder {

    private ContactFormActivity target;

    @UiThread
    public ContactFormActivity_ViewBinding(ContactFormActivity target, View source) {
        this.target = target;

        target.webView = ViewUtils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactFormActivity target = this.target;
        // target is cleared on the first unbind, so repeating the call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
