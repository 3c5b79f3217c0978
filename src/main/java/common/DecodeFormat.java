package common;

/** Bitmap decode formats, each standing for Glide's own. */
public enum DecodeFormat {
    PREFER_ARGB_8888(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);

    final com.bumptech.glide.load.DecodeFormat glideFormat;

    DecodeFormat(com.bumptech.glide.load.DecodeFormat glideFormat) {
        this.glideFormat = glideFormat;
    }
}
