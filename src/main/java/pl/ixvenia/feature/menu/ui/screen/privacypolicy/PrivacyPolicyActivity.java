/*
 * Shows the privacy policy page from the API host in an embedded WebView. onCreate binds the view,
 * enables JavaScript, installs a client and loads the page. The client shows a loading dialog when
 * a page starts and dismisses it when the page finishes. Link navigations are taken out of the
 * WebView and passed to handleUrl, which opens mail links in a mail app and other links in any app
 * that can view them. Resume and back press report the screen's opening and closing to Telemetry.
 */
package pl.ixvenia.feature.menu.ui.screen.privacypolicy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.ApiUrls;
import o.BaseActivity;
import o.LoadingDialog;
import o.Telemetry;
import o.ToolbarConfiguration;

import pl.ixvenia.prd.R;

public class PrivacyPolicyActivity extends BaseActivity {

    /**
     * Set on each page start and dismissed on page finish; stays null until the first page starts.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.privacy_text_wv)
    WebView policyTextWv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the settings calls, because policyTextWv is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        policyTextWv.getSettings().setJavaScriptEnabled(true);
        policyTextWv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload exists only from Lollipop. A null request or URL
                // returns true, so that navigation is dropped without opening anything.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null && request.getUrl() != null) {
                    return handleUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Skips the dialog when the activity is already finishing, so no dialog is opened
                // for an activity that is going away.
                if (!isFinishing()) {
                    loadingDialog = LoadingDialog.showLoading(PrivacyPolicyActivity.this);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Stays null when onPageStarted skipped the dialog because the activity was
                // finishing.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

        policyTextWv.loadUrl(buildUrl("Information/PrivacyContent"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.privacy);
    }

    /**
     * Always returns true, so the WebView never navigates to a clicked link itself. An empty or
     * null URL does nothing. Each intent starts only when resolveActivity finds a handling app, so
     * on a device with no mail client or browser the link is silently ignored.
     */
    private boolean handleUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("mailto:")) {
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                if (mailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mailIntent);
                }
            } else {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (webIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(webIntent);
                }
            }
        }
        return true;
    }

    /**
     * The scheme is fixed to https. The host is the API's (ApiUrls), read on every call.
     */
    private String buildUrl(String path) {
        // Only the authority of the base URL is kept; its own scheme and path are dropped. The
        // path is appended without re-encoding, so it must already be URL-safe.
        final String scheme = "https";
        return new Uri.Builder()
                .scheme(scheme)
                .authority(Uri.parse(ApiUrls.getBaseUrl()).getAuthority())
                .appendEncodedPath(path)
                .build()
                .toString();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closing is reported after super.onBackPressed has begun finishing the activity.
        Telemetry.onScreenClosed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, including a return from an app that handleUrl opened.
        Telemetry.onScreenOpened();
    }
}
