// Thin class: ExoPlayer's ExoMediaCrypto (com.google.android.exoplayer2.drm, served 2.14.2) under the release's
// name o.InitDataSource, for o.PsshData (ExoPlayer's FrameworkMediaCrypto).
package o;

import com.google.android.exoplayer2.drm.ExoMediaCrypto;

public interface InitDataSource extends ExoMediaCrypto {
}
