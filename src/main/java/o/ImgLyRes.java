package o;

/**
 * The resource ids that the photo editor's start reads (its licence key and telemetry endpoint).
 */
public final class ImgLyRes {
    private ImgLyRes() {
    }

    public static final class keys {
        public static final int licenseKey = pl.ixvenia.prd.R.string.imgly_license_key;
        public static final int endpointKey = pl.ixvenia.prd.R.string.imgly_telemetry_endpoint;

        private keys() {
        }
    }
}
