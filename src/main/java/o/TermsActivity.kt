package o

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * The terms of use: the API host's terms page in a web view, as the privacy policy screen shows the
 * host's Information/PrivacyContent page.
 */
class TermsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(Uri.parse(ApiUrls.getBaseUrl()).buildUpon().encodedPath("Information/TermsContent").build().toString())
    }
}
