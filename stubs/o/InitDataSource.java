// Thin class: ExoPlayer's CryptoConfig (com.google.android.exoplayer2.decoder, served 2.19.1; 2.14.2's ExoMediaCrypto) under the release's
// name o.InitDataSource, for o.PsshData (ExoPlayer's FrameworkMediaCrypto).
package o;

import com.google.android.exoplayer2.decoder.CryptoConfig;

public interface InitDataSource extends CryptoConfig {
}
