/*
 * Binds R.layout.web_view, whose root view is itself the WebView, so paymentWebView and getRoot
 * return the same view. Inflation never attaches directly; the view is added to parent only when
 * attachToParent is true.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/**
 * Binding for web_view: the payment gateway page of PaymentWebViewFragment.
 */
public final class WebViewBinding implements ViewBinding {

    private final WebView rootView;

    public final WebView paymentWebView;

    private WebViewBinding(WebView rootView) {
        this.rootView = rootView;
        this.paymentWebView = rootView;
    }

    @Override
    public WebView getRoot() {
        return rootView;
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root is not a WebView.
        return new WebViewBinding((WebView) root);
    }
}
