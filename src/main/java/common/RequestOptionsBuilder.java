package common;

import com.bumptech.glide.request.RequestOptions;

/** Glide request options, set by the app's own decode formats. */
public class RequestOptionsBuilder extends RequestOptions {

    public RequestOptions format(DecodeFormat format) {
        return format(format.glideFormat);
    }
}
