// Stand-in: Firebase Dynamic Links' PendingDynamicLinkData under the app's name o.PendingDynamicLink (the link a dynamic link opened, and where it came from).
package o;

import android.net.Uri;

public final class PendingDynamicLink {
    private final Uri link;
    private final String source;

    public PendingDynamicLink(Uri link, String source) {
        this.link = link;
        this.source = source;
    }

    public Uri getLink() {
        return link;
    }

    public String getSource() {
        return source;
    }
}
