// Stands in for Glide's GlideUrl (com.bumptech.glide.load.model.GlideUrl) under the release's name o.UrlModel, for
// o.UriLoader (Glide's UrlUriLoader).
package o;

import com.bumptech.glide.load.model.GlideUrl;

public class UrlModel extends GlideUrl {

    public UrlModel(String url) {
        super(url);
    }
}
