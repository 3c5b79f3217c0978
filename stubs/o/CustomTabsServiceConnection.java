// Stands in for the Tpay SDK's payment screen (not served) under the release's name: it shows the
// payment's page (EXTRA_TPAY_PAYMENT, on the payment gateway stand-in) and ends with RESULT_OK when
// the page reaches TPAY_PAYMENT_SUCCESS_URL, RESULT_CANCELED when it reaches TPAY_PAYMENT_ERROR_URL.
package o;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CustomTabsServiceConnection extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String successUrl = getIntent().getStringExtra("TPAY_PAYMENT_SUCCESS_URL");
        String errorUrl = getIntent().getStringExtra("TPAY_PAYMENT_ERROR_URL");
        WebView page = new WebView(this);
        page.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (successUrl != null && url.startsWith(successUrl)) {
                    setResult(RESULT_OK);
                    finish();
                } else if (errorUrl != null && url.startsWith(errorUrl)) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        });
        setContentView(page);
        page.loadUrl(getIntent().getStringExtra("EXTRA_TPAY_PAYMENT"));
    }
}
