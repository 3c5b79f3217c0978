package o;

import android.os.Parcelable;

/**
 * What a web page screen (o.WebViewActivity) is opened with under EXTRA_CONFIG: the page's URL.
 */
public interface WebViewConfig extends Parcelable {
    String getUrl();
}
