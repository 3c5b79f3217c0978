package common;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options for the dialog screens' remote icons: the icon is scaled to fit its view.
 */
public final class GlideOptionsFactory {
    public RequestOptions create() {
        return new RequestOptions().fitCenter();
    }
}
