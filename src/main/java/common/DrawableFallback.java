package common;

/** The drawable that the photo editor's decoders show for an image resource that can't be found. */
public final class DrawableFallback {
    private DrawableFallback() {
    }

    public static final class Ids {
        public static final int FALLBACK_DRAWABLE = pl.ixvenia.prd.R.drawable.imgly_broken_or_missing_file;

        private Ids() {
        }
    }
}
