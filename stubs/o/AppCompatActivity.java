// Stands in for ExoPlayer's CryptoInfo (com.google.android.exoplayer2.decoder.CryptoInfo, final: holds one) under
// the release's name o.AppCompatActivity, for o.AsyncCodecWrapper; its fields are the held CryptoInfo's at the time
// it is made: asBinder numSubSamples, ICustomTabsCallback$Default numBytesOfClearData, ICustomTabsCallback$Stub
// numBytesOfEncryptedData, extraCallbackWithResult key, extraCallback iv, onMessageChannelReady_3 mode,
// onNavigationEvent encryptedBlocks and ICustomTabsCallback clearBlocks.
package o;

import com.google.android.exoplayer2.decoder.CryptoInfo;

public final class AppCompatActivity {
    public final CryptoInfo cryptoInfo;
    public final int asBinder;
    public final int[] ICustomTabsCallback$Default;
    public final int[] ICustomTabsCallback$Stub;
    public final byte[] extraCallbackWithResult;
    public final byte[] extraCallback;
    public final int onMessageChannelReady_3;
    public final int onNavigationEvent;
    public final int ICustomTabsCallback;

    public AppCompatActivity(CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.asBinder = cryptoInfo.numSubSamples;
        this.ICustomTabsCallback$Default = cryptoInfo.numBytesOfClearData;
        this.ICustomTabsCallback$Stub = cryptoInfo.numBytesOfEncryptedData;
        this.extraCallbackWithResult = cryptoInfo.key;
        this.extraCallback = cryptoInfo.iv;
        this.onMessageChannelReady_3 = cryptoInfo.mode;
        this.onNavigationEvent = cryptoInfo.encryptedBlocks;
        this.ICustomTabsCallback = cryptoInfo.clearBlocks;
    }
}
