// Thin class: ExoPlayer's SimpleSubtitleDecoder (com.google.android.exoplayer2.text.SimpleSubtitleDecoder) under the
// release's name app.BaseSubtitleDecoder, for app.DvbTextDecoder.
package app;

public abstract class BaseSubtitleDecoder extends com.google.android.exoplayer2.text.SimpleSubtitleDecoder {
    protected BaseSubtitleDecoder(String name) {
        super(name);
    }
}
