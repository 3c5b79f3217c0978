// Stands in for ExoPlayer's CryptoInfo (com.google.android.exoplayer2.decoder.CryptoInfo, final: holds one) under
// the release's name o.CodecCryptoInfo, for o.CodecAdapter: getFrameworkCryptoInfo.
package o;

import android.media.MediaCodec;

import com.google.android.exoplayer2.decoder.CryptoInfo;

public final class CodecCryptoInfo {
    public final CryptoInfo cryptoInfo;

    public CodecCryptoInfo(CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }

    public MediaCodec.CryptoInfo getFrameworkCryptoInfo() {
        return cryptoInfo.getFrameworkCryptoInfo();
    }
}
