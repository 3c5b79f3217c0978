// Stands in for ExoPlayer's ExoMediaCrypto (com.google.android.exoplayer2.drm) under the release's name o.InitDataSource.
package o;

import com.google.android.exoplayer2.drm.ExoMediaCrypto;

public interface InitDataSource extends ExoMediaCrypto {
}
