/*
 * Shows a web-based contact form inside a WebView. newIntent packs the page address into the
 * intent, and onCreate reads it back, stores language and user-id cookies for
 * CookieConfig.domain(), and then loads the page. A WebViewClient shows the progress indicator
 * when a page starts and hides it when the page finishes or an error is reported.
 */
package pl.ixvenia.feature.menu.ui.screen.contact;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.ToolbarConfiguration;
import o.BaseActivity;
import common.CookieConfig;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.prd.R;

public class ContactFormActivity extends BaseActivity {

    @BindView
    WebView webView;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, ContactFormActivity.class);
        // NEW_TASK allows starting from a context that is not an activity, and CLEAR_TOP removes
        // activities above an existing instance of this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The same "URL_EXTRA" key is read back in onCreate, so the two strings must stay equal.
        intent.putExtra("URL_EXTRA", url);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Lets the user dismiss the progress dialog while a page is still loading.
        getProgressDialog().setCancelable(true);

        String url = getIntent().getStringExtra("URL_EXTRA");

        // Cookies are written before loadUrl so the first request to the form page already carries
        // them.
        setCookies();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setProgressVisible(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setProgressVisible(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hiding progress on errors too keeps the indicator from staying on when a load
                // fails.
                setProgressVisible(false);
            }
        });
        webView.loadUrl(url);
    }

    // Passes the UI language and the user id to the contact form page
    private void setCookies() {
        // The sync manager is created before its getInstance call in the pre-Lollipop branch
        // below, which requires it.
        CookieSyncManager.createInstance(webView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // With a Polish UI this stores "language=pl-Pl", otherwise "language=en-US".
        cookieManager.setCookie(CookieConfig.domain(), "language=" + (isPolishLanguage() ? "pl-Pl" : "en-US"));
        cookieManager.setCookie(CookieConfig.domain(), "userId=" + UserInformationManager.getUserId());
        // From Lollipop on, flush writes the cookies out, and older versions use the sync manager
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_form;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.contact_form_header);
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }
}
