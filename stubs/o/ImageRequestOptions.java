// Stands in for Glide's RequestOptions under the release's name o.ImageRequestOptions.
package o;

import com.bumptech.glide.request.RequestOptions;

public class ImageRequestOptions extends RequestOptions {
}
