package o;

import android.net.Uri;

import java.util.Locale;

/** What a link points at: o.WebPageActivity hands PDF documents to another app. */
public final class UrlChecker {
    public static final UrlChecker INSTANCE = new UrlChecker();

    private UrlChecker() {
    }

    public boolean isPdfUrl(String url) {
        String path = Uri.parse(url).getPath();
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".pdf");
    }
}
