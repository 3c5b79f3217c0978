// Stands in for Glide's RequestOptions (com.bumptech.glide.request.RequestOptions) under the app's name: called members only.
package o;

import com.bumptech.glide.request.RequestOptions;

public class buildRccMetadata extends RequestOptions {
    /** centerInside() under the app's name: the whole image fits the target. */
    public buildRccMetadata ICustomTabsCallback$Default() {
        return (buildRccMetadata) centerInside();
    }
}
